/*
 * Renders two progress blocks, and the constructor used picks which one. The GameState and
 * ThemeTokens constructor sets variant 0: a meter of today's minutes against a goal, then a small
 * hint text. The Rating constructor sets variant 1: two DeltaLabels, one for the time left to the
 * next rank and one for badges earned. The extra field holds the ThemeTokens or the Rating, and
 * state holds the goal or the badge count, so invoke casts extra by variant.
 */
package app.dashboard.load;

import app.text.layout.t0;

import app.lambdas.StringUtils;

import app.drifter.SceneComposablesKt;

import app.model.Badge;
import app.model.Rating;

import app.theme.ThemeTokens;

import app.ui.text.AppTheme;

import aviation.trainer.domain.GameState;

import jd.q_2;

import tc.b0_2;

import w0.o0_2;
import w0.q0_2;
import w0.r3_2;

import w1.z_2;

import y.n1_2;

import z0.h0_2;
import z0.j2_2;

public final class ProgressSummaryContent implements q_2 {
    public final GameState game;
    public final int variant;
    /**
     * Cast to ThemeTokens in variant 0 and to Rating in variant 1; each constructor sets both this
     * field and variant, so the two stay paired.
     */
    public final Object extra;
    /**
     * The goal in minutes for variant 0, or the number of badges earned for variant 1.
     */
    public final int state;
    public final jd.l_2 strings;

    public ProgressSummaryContent(GameState gameState, int i, jd.l_2 function1, ThemeTokens themeTokens) {
        this.variant = 0;
        this.game = gameState;
        this.state = i;
        this.strings = function1;
        this.extra = themeTokens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String text;
        switch (this.variant) {
            case 0:
                h0_2 composer = (h0_2) obj2;
                int changed = (Integer) obj3;
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // The fraction uses float division of today's XP by the goal, so 30 against 20
                    // gives 1.5 and the text reads "30 / 20 min". A goal of 0 produces Infinity or
                    // NaN rather than an exception.
                    SceneComposablesKt.MeterBar((float) this.game.getTodayXp() / this.state, (String) this.strings.invoke("stats.flightTime"), this.game.getTodayXp() + " / " + this.state + " min", null, composer, 0, 8);
                    String str = (String) this.strings.invoke("settings.studyTimeHint");
                    t0 textStyle = ((o0_2) composer.j(q0_2.a)).b.o;
                    long fontSize = w8.i_2.A(10);
                    long j = ((ThemeTokens) this.extra).softText;
                    Object compositionLocal = AppTheme.shapes;
                    r3_2.b(str, null, z_2.c((int) j), null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 24576, 0, 131050);
                } else {
                    composer.V();
                }
                return b0_2.a;
            default:
                n1_2 scope = n1_2.of(obj);
                h0_2 composer2 = (h0_2) obj2;
                int changed2 = (Integer) obj3;
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(scope) ? 4 : 2;
                }
                if (composer2.S(changed2 & 1, (changed2 & 19) != 18)) {
                    Rating rating = (Rating) this.extra;
                    // A null Rating means there is no next rank, and the label shows a dash
                    // instead of a time.
                    if (rating != null) {
                        // The remaining time is floored at zero, so a minXp of 300 with a total of
                        // 320 gives max(0, -20) = 0, shown as "0 min".
                        int remaining = Math.max(0, rating.minXp - this.game.getTotalXp());
                        // Uses the same format as the overview's flight time: 90 yields hours 1
                        // and remainder 30, with the remainder padded to width 2 before " h".
                        text = remaining < 60 ? remaining + " min" : (remaining / 60) + ":" + StringUtils.padStart(2, String.valueOf(remaining % 60)) + " h";
                    } else {
                        text = "—";
                    }
                    SceneComposablesKt.DeltaLabel(text, (String) this.strings.invoke("stats.toNextRank"), null, scope.a(true), composer2, 0, 4);
                    // The denominator is the size of Badge.BADGES, so 4 earned out of 12 reads "4
                    // / 12".
                    SceneComposablesKt.DeltaLabel(this.state + " / " + Badge.BADGES.size(), (String) this.strings.invoke("stats.badges"), null, scope.a(true), composer2, 0, 4);
                } else {
                    composer2.V();
                }
                return b0_2.a;
        }
    }

    /**
     * Sets variant 1. Its parameter order differs from the other constructor, and the Rating
     * stored in extra may be null.
     */
    public ProgressSummaryContent(Rating rating, jd.l_2 function1, int i, GameState gameState) {
        this.variant = 1;
        this.extra = rating;
        this.strings = function1;
        this.state = i;
        this.game = gameState;
    }
}
