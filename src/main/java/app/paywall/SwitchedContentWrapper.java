/*
 * Draws a labelled value with a Composer, choosing by variant: 0 calls
 * PaywallScreen.showSectionTitle, any other value calls QuizScreenKt.showStat, both with the
 * stored label and key and z0.p_2.F(1).
 */
package app.paywall;

import tc.Unit;

import kotlin.jvm.functions.Function2;

import aviation.trainer.quiz.QuizScreenKt;

import z0.Composer;

public final class SwitchedContentWrapper implements Function2 {
    public final int variant;
    public final String label;
    public final long key;

    public SwitchedContentWrapper(int group, int variant, long key, String label) {
        this.variant = variant;
        this.label = label;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The incoming change int is read but dropped; both calls get z0.p_2.F(1) instead.
        switch (variant) {
            case 0:
                PaywallScreen.showSectionTitle(this.label, this.key, composer, z0.p_2.F(1));
                break;
            // Negative variants also land here and draw through showStat.
            default:
                QuizScreenKt.showStat(this.label, this.key, composer, z0.p_2.F(1));
                break;
        }
        return Unit.a;
    }
}
