/*
 * Renders one statistics row of labelled values as a composable body, with the meaning of first,
 * second and third set by kind. Kind 7 reads a StreakInfo, a string lookup and a nullable
 * last-flight number. Any other kind reads the current and previous WindowSummary and the same
 * lookup, and passes each label its change from the previous window. Both branches draw only when
 * composer.S returns true, else they call composer.V, and both return Unit.
 */
package app.community;

import app.drifter.SceneComposablesKt;
import app.model.StreakInfo;
import app.model.WindowSummary;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The statistics' rows of ScreenContentLambda2 (kept whole and excluded: its other kinds wait on names that exist
 * nowhere), copied: kind 7 the streak row (longest run, last flight), the default (8) this week against the week before.
 */
public final class ScreenContentLambda2App implements Function3 {
    /**
     * Selects the branch of invoke and is fixed at construction, so one instance always draws the
     * same row.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenContentLambda2App(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Kind 7 has its own case. Every other kind runs the default body, which expects two
        // WindowSummary values.
        switch (kind) {
            case 7: {
                StreakInfo streakInfo = (StreakInfo) first;
                Function1 getString = (Function1) second;
                Integer lastFlight = (Integer) third;
                y.n1_2 scope = y.n1_2.of(object);
                z0.h0_2 composer = (z0.h0_2) object2;
                int changed = (Integer) object3;
                scope.getClass();
                // The bits masked by 6 are filled with 2 or 4 from composer.f on the scope only
                // when the caller left them unset. The S call then gets bit 1, and whether the
                // bits under 0x13 differ from 18.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    SceneComposablesKt.DeltaLabel(String.valueOf(streakInfo.longest), (String) getString.invoke("stats.longestRun"), null,
                            scope.a(true), composer, 0, 4);
                    String value;
                    // A null lastFlight shows a fixed placeholder instead of a number;
                    // String.valueOf on an int always gives text, so only the null case reaches
                    // the placeholder.
                    if (lastFlight == null || (value = String.valueOf(lastFlight.intValue())) == null) {
                        value = "\u2014";
                    }
                    SceneComposablesKt.DeltaLabel(value, (String) getString.invoke("stats.lastFlight"), null, scope.a(true), composer, 0, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                WindowSummary current = (WindowSummary) first;
                int correct = current.correct;
                int answered = current.answered;
                Function1 getString = (Function1) second;
                WindowSummary previous = (WindowSummary) third;
                int previousAnswered = previous.answered;
                y.n1_2 scope = y.n1_2.of(object);
                z0.h0_2 composer = (z0.h0_2) object2;
                int changed = (Integer) object3;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= !composer.f(scope) ? 2 : 4;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    int activeDays = current.activeDays;
                    // The question count's delta is plain subtraction: 40 answered now against 25
                    // before gives 15.
                    SceneComposablesKt.DeltaLabel(String.valueOf(answered), (String) getString.invoke("stats.questions"),
                            (float) (answered - previousAnswered), scope.a(true), composer, 0, 0);
                    // Zero answered gives a ratio of 0 instead of a division, and the percentage
                    // truncates. For example, 30 of 40 gives 0.75, shown as "75 %"; against 20 of
                    // 25 before (0.8), the delta is about -0.05, a fraction rather than percentage
                    // points.
                    SceneComposablesKt.DeltaLabel((int) ((answered <= 0 ? 0.0F : (float) correct / answered) * 100) + " %",
                            (String) getString.invoke("stats.accuracy"),
                            (answered <= 0 ? 0.0F : (float) correct / answered)
                                    - (previousAnswered <= 0 ? 0.0F : (float) previous.correct / previousAnswered),
                            scope.a(true), composer, 0, 0);
                    SceneComposablesKt.DeltaLabel(String.valueOf(activeDays), (String) getString.invoke("stats.activeDays"),
                            (float) (activeDays - previous.activeDays), scope.a(true), composer, 0, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
