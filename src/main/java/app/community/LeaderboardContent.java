/*
 * Holds three composable bodies in one class, chosen by mode, and each reads and feeds the same
 * inputState. Mode 0 passes the current query string, a cached StateSetter and a LabelContent
 * label to w0.r1_2.a. Mode 1 shows a two-tab selector whose selected index comes from inputState.
 * Any other mode draws an "all countries" filter chip through SchoolUiKt.filterChip. In every
 * branch the callback is built once, when the value read back is the z0.j_2.a sentinel, and is
 * stored with j0 so that later invocations reuse the same object.
 */
package app.community;

import java.util.List;

import components.LabelContent;
import filters.CountryPicker;
import app.schools.SchoolUiKt;
import app.ui.common.CommunityScreens;

public final class LeaderboardContent implements jd.q_2 {
    /**
     * Selects the branch in invoke: 0, 1, or anything else. The two-argument constructor always
     * sets 0.
     */
    public final int mode;
    public final jd.l_2 stringResolver;
    /**
     * Its value type depends on mode: a String in mode 0 and the default mode, a Number in mode 1.
     * The casts in invoke throw ClassCastException if the type does not match the mode.
     */
    public final z0.y0_2 inputState;

    /**
     * Mode 0 only. The parameter order here differs from the three-argument constructor.
     */
    public LeaderboardContent(z0.y0_2 mutableFlag, jd.l_2 function1) {
        this.mode = 0;
        this.inputState = mutableFlag;
        this.stringResolver = function1;
    }

    /**
     * Any mode other than 0 or 1 falls into the default branch of invoke.
     */
    public LeaderboardContent(int mode, jd.l_2 function1, z0.y0_2 mutableFlag) {
        this.mode = mode;
        this.stringResolver = function1;
        this.inputState = mutableFlag;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flags) {
        switch (this.mode) {
            case 0: {
                a0.d_2 measurePair2 = (a0.d_2) scopeArg;
                z0.h0_2 composer = (z0.h0_2) composerArg;
                int intValue = (Integer) flags;
                measurePair2.getClass();
                // Same flag test as the other bodies: flags 16 fails it because 16 & 17 == 16,
                // while flags 17 passes.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    z0.y0_2 inputState = this.inputState;
                    String query = (String) inputState.getValue();
                    p1.q_2 searchModifier = y.r1_2.d(p1.n_2.b, 1.0f);
                    // The setter is created only on the first pass, when the sentinel is read
                    // back. It is never rebuilt afterwards, so it stays bound to the first
                    // inputState it saw.
                    Object cached = composer.P();
                    if (cached == z0.j_2.a) {
                        cached = new StateSetter(inputState, 0);
                        composer.j0(cached);
                    }
                    w0.r1_2.a(query, (jd.l_2) cached, searchModifier, false, null, j1.k_2.d(-709351975, new LabelContent(9, this.stringResolver), composer), null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                } else {
                    composer.V();
                }
                return tc.b0_2.a;
            }
            case 1: {
                a0.d_2 measurePair2 = (a0.d_2) scopeArg;
                z0.h0_2 composer = (z0.h0_2) composerArg;
                int intValue = (Integer) flags;
                measurePair2.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    z0.y0_2 inputState = this.inputState;
                    // The value is read through Number, so any numeric box works, and intValue
                    // truncates a fractional value.
                    int selectedIndex = ((Number) inputState.getValue()).intValue();
                    jd.l_2 resolver = this.stringResolver;
                    // Tab order fixes the index meaning: index 0 is the wrong-today tab and index
                    // 1 is the XP tab.
                    List tabs = g8.g_2.A(new String[]{(String) resolver.invoke("community.leaderboard.wrongToday"), (String) resolver.invoke("community.leaderboard.xp")});
                    Object cached = composer.P();
                    if (cached == z0.j_2.a) {
                        cached = new StateSetter(inputState, 3);
                        composer.j0(cached);
                    }
                    CommunityScreens.tabSelector(selectedIndex, tabs, (jd.l_2) cached, composer, 384);
                } else {
                    composer.V();
                }
                return tc.b0_2.a;
            }
            default: {
                a0.d_2 measurePair2 = (a0.d_2) scopeArg;
                z0.h0_2 composer = (z0.h0_2) composerArg;
                int intValue = (Integer) flags;
                measurePair2.getClass();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    jd.l_2 resolver = this.stringResolver;
                    String allLabel = (String) resolver.invoke("schools.allCountries");
                    z0.y0_2 inputState = this.inputState;
                    // The chip is selected only when the stored string has length 0. Any non-empty
                    // value leaves it unselected, and a null value would throw
                    // NullPointerException.
                    boolean isSelected = ((String) inputState.getValue()).length() == 0;
                    Object cached = composer.P();
                    if (cached == z0.j_2.a) {
                        // CountryPicker variant 16 is built once around inputState and then reused
                        // on every later invocation.
                        cached = new CountryPicker(inputState, 16);
                        composer.j0(cached);
                    }
                    SchoolUiKt.filterChip(allLabel, isSelected, null, null, (jd.a_2) cached, composer, 24576, 12);
                } else {
                    composer.V();
                }
                return tc.b0_2.a;
            }
        }
    }
}
