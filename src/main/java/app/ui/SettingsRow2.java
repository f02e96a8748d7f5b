/*
 * Dispatches a two-argument call to one of five behaviours picked by caseIndex. Two untyped fields
 * hold values whose real types depend on that case. Case 0 calls AchievementBadge, cases 1 and 2
 * draw with labels from a resolver, case 3 returns the result of StringValuesKt.b, and any other
 * index wraps nested content with a content color. The boolean field steers each case: it picks a
 * label key or a color, or is passed straight through.
 */
package app.ui;

import aviation.trainer.domain.GameState;

import app.model.Badge;
import app.theme.ThemeTokens;
import app.ui.common.CommunityScreens;
import app.ui.common.UiUtilsKt;
import app.ui.text.AppTheme;

import app.dispatch.f1_2;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import j1.k_2;

import java.util.List;

import jd.l_2;
import jd.p_2;

import tc.b0_2;

import w0.a0_2;
import w0.j0_2;
import w0.s0_2;

import w1.s_2;
import w1.z_2;

import z0.h0_2;
import z0.j2_2;
import z0.v_2;

public final class SettingsRow2 implements p_2 {
    public final int caseIndex;
    /**
     * Typed by case: Badge in case 0, an l_2 resolver in cases 1 and 2, a StringValuesBuilder in
     * case 3, and s0_2 colors otherwise. A mismatch makes the cast in invoke throw.
     */
    public final Object content;
    public final boolean usernameSet;
    /**
     * Typed by case: GameState in case 0, a p_2 in cases 1 and 3, ThemeTokens in case 2, and
     * j1.e_2 content otherwise.
     */
    public final Object payload;

    /**
     * Always sets case 0, whatever the last argument is.
     */
    public SettingsRow2(Badge content, boolean usernameSet, GameState payload, int i) {
        this.caseIndex = 0;
        this.content = content;
        this.usernameSet = usernameSet;
        this.payload = payload;
    }

    public SettingsRow2(int i, Object content, Object payload, boolean usernameSet) {
        this.caseIndex = i;
        this.content = content;
        this.usernameSet = usernameSet;
        this.payload = payload;
    }

    /**
     * Fills the same fields as the constructor above, but takes the flag first and types the
     * payload as p_2, which suits cases 1 and 3.
     */
    public SettingsRow2(boolean usernameSet, Object content, p_2 payload, int i) {
        this.caseIndex = i;
        this.usernameSet = usernameSet;
        this.content = content;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                {
                    h0_2 composer = (h0_2) obj;
                    ((Integer) obj2).getClass();
                    UiUtilsKt.AchievementBadge((Badge) this.content, this.usernameSet, (GameState) this.payload, composer, z0.p_2.F(1));
                    return b0_2.a;
                }
            case 1:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(1 & intValue, (intValue & 3) != 2)) {
                        // With the flag true the resolver is asked for community.username.change;
                        // otherwise it is asked for community.username.set.
                        String key = this.usernameSet ? "community.username.change" : "community.username.set";
                        CommunityScreens.usernameEditor((String) ((l_2) this.content).invoke(key), (p_2) this.payload, composer, 0);
                    } else {
                        composer.V();
                    }
                    return b0_2.a;
                }
            case 2:
                {
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        d2.f_2 icon = pb.b_2.t();
                        String label = (String) ((l_2) this.content).invoke("menu.settings");
                        long color;
                        // When the flag is true the fixed s_2.c color is used and payload is never
                        // cast, so it is only required to be ThemeTokens when the flag is false.
                        if (this.usernameSet) {
                            color = s_2.c;
                        } else {
                            ThemeTokens themeTokens = (ThemeTokens) this.payload;
                            long text = themeTokens.text;
                            j2_2 shapes = AppTheme.shapes;
                            color = z_2.c((int) text);
                        }
                        j0_2.b(icon, label, null, s_2.b(0.85F, color), composer, 0, 4);
                    } else {
                        composer.V();
                    }
                    return b0_2.a;
                }
            case 3:
                // The only branch that returns something other than b0_2.a. Here obj must be a
                // String and obj2 a List, and nothing is drawn.
                return StringValuesKt.b(this.usernameSet, (StringValuesBuilder) this.content, (p_2) this.payload, (String) obj, (List) obj2);
            default:
                {
                    s0_2 colors = (s0_2) this.content;
                    j1.e_2 innerContent = (j1.e_2) this.payload;
                    h0_2 composer = (h0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(1 & intValue, (intValue & 3) != 2)) {
                        composer.a0(-864297175);
                        composer.p(false);
                        v_2 contentColorLocal = a0_2.a;
                        // The flag picks colors.a over colors.d. The chosen color goes to
                        // contentColorLocal.a, and the nested content is passed through f1_2
                        // variant 2.
                        long color = this.usernameSet ? colors.a : colors.d;
                        z0.p_2.a(contentColorLocal.a(new s_2(color)), k_2.d(-893579015, new f1_2(innerContent, 2), composer), composer, 56);
                        composer.a0(-863079991);
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return b0_2.a;
                }
        }
    }
}
