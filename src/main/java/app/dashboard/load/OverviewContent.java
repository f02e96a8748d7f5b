/*
 * Turns GameState totals into labelled values for the stats screen. The outer variant builds a
 * second instance of this class with variant 1, passes it through j1.k_2.d with the number
 * 1312401384, and hands the result to StatsSupport.SpacedRow. Each inner variant reads only the
 * state getters it needs and emits one DeltaLabel per value, each laid out with scope.a(true).
 * Labels come from strings with keys under "stats.", and the result is cast to String.
 */
package app.dashboard.load;

import app.drifter.SceneComposablesKt;

import app.lambdas.StringUtils;

import app.stats.StatsSupport;

import aviation.trainer.domain.GameState;

import jd.q_2;

import tc.b0_2;

import y.n1_2;

import z0.h0_2;

/**
 * Variant 0 wraps variant 1 in a SpacedRow. Variant 1 shows flight time, question count
 * and accuracy. Any other value shows the current and best daily streak.
 */
public final class OverviewContent implements q_2 {
    /**
     * Maps a key such as "stats.flightTime" to the text shown under a value; the result is cast to
     * String, so it must return one.
     */
    public final jd.l_2 strings;
    public final int variant;
    public final GameState state;

    public OverviewContent(GameState gameState, jd.l_2 function1, int i) {
        this.variant = i;
        this.state = gameState;
        this.strings = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                h0_2 composer = (h0_2) obj2;
                int changed = (Integer) obj3;
                // The bits of the changed argument decide whether the body runs; when composer.S
                // returns false, composer.V() is called and nothing is emitted.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    // The nested instance is created with variant 1, so the row holds flight time,
                    // questions and accuracy, not the streak pair.
                    StatsSupport.SpacedRow((kotlin.jvm.functions.Function3) j1.k_2.d(1312401384, new OverviewContent(this.state, this.strings, 1), composer), composer, 6);
                } else {
                    composer.V();
                }
                return b0_2.a;
            case 1:
                n1_2 scope = n1_2.of(obj);
                h0_2 composer2 = (h0_2) obj2;
                int changed2 = (Integer) obj3;
                // When the low two bits are clear, the scope is folded in first: 4 if
                // composer.f(scope) is true, otherwise 2. Only then does the check below read bits
                // 1, 2 and 16 through the mask 19.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(scope) ? 4 : 2;
                }
                if (composer2.S(changed2 & 1, (changed2 & 19) != 18)) {
                    GameState gameState = this.state;
                    int minutes = gameState.getTotalXp();
                    int i = gameState.getTotalAnswered();
                    // Total XP is shown as minutes. Under 60 it prints as "45 min". For 125 it
                    // yields hours 2 and remainder 5; padStart brings the remainder to width 2,
                    // and " h" is appended.
                    String str = minutes < 60 ? minutes + " min" : (minutes / 60) + ":" + StringUtils.padStart(2, String.valueOf(minutes % 60)) + " h";
                    SceneComposablesKt.DeltaLabel(str, (String) this.strings.invoke("stats.flightTime"), null, scope.a(true), composer2, 0, 4);
                    SceneComposablesKt.DeltaLabel(String.valueOf(i), (String) this.strings.invoke("stats.questions"), null, scope.a(true), composer2, 0, 4);
                    // Accuracy is correct divided by answered, with 0 used when nothing is
                    // answered, then scaled and truncated. For example, 7 of 9 gives 0.777… × 100,
                    // which prints as "77 %".
                    SceneComposablesKt.DeltaLabel(((int) ((i == 0 ? 0.0f : (float) gameState.getTotalCorrect() / i) * 100)) + " %", (String) this.strings.invoke("stats.accuracy"), null, scope.a(true), composer2, 0, 4);
                } else {
                    composer2.V();
                }
                return b0_2.a;
            default:
                n1_2 scope2 = n1_2.of(obj);
                h0_2 composer3 = (h0_2) obj2;
                int changed3 = (Integer) obj3;
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.f(scope2) ? 4 : 2;
                }
                if (composer3.S(changed3 & 1, (changed3 & 19) != 18)) {
                    GameState gameState2 = this.state;
                    // Both streak values print as plain integers with no unit.
                    SceneComposablesKt.DeltaLabel(String.valueOf(gameState2.getDailyStreak()), (String) this.strings.invoke("stats.dayStreak"), null, scope2.a(true), composer3, 0, 4);
                    SceneComposablesKt.DeltaLabel(String.valueOf(gameState2.getBestStreak()), (String) this.strings.invoke("stats.bestStreak"), null, scope2.a(true), composer3, 0, 4);
                } else {
                    composer3.V();
                }
                return b0_2.a;
        }
    }
}
