/*
 * Forwards a two-argument call to one of four functions, chosen by the case index set at
 * construction. Each function receives the stored target, the first argument cast to h0_2, and
 * z0.p_2.F(1). Every branch returns b0_2.a, whichever function ran.
 */
package app.ui;

import aviation.trainer.quiz.QuizScreenKt;

import app.schools.SchoolUiKt;
import app.ui.common.UiUtilsKt;
import app.ui.pages.BackNavigableScreenKt;

import jd.a_2;
import jd.p_2;

import tc.b0_2;

import z0.h0_2;

public final class ActionContent implements p_2 {
    public final int caseIndex;
    public final a_2 target;

    /**
     * The third argument becomes the case index. Values 0, 1 and 2 pick the first three branches,
     * and any other value falls through to schoolsScreen.
     */
    public ActionContent(a_2 target, int i, int i2) {
        this.caseIndex = i2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                {
                    // The second argument's value is never read, but its cast and getClass make a
                    // null or non-Integer argument throw before the target function is called.
                    h0_2 composer = (h0_2) obj;
                    ((Integer) obj2).getClass();
                    UiUtilsKt.AchievementsScreen(this.target, composer, z0.p_2.F(1));
                    return b0_2.a;
                }
            case 1:
                {
                    h0_2 composer = (h0_2) obj;
                    ((Integer) obj2).getClass();
                    BackNavigableScreenKt.BackNavigableScreen(this.target, composer, z0.p_2.F(1));
                    return b0_2.a;
                }
            case 2:
                {
                    h0_2 composer = (h0_2) obj;
                    ((Integer) obj2).getClass();
                    QuizScreenKt.renderNextButton(this.target, composer, z0.p_2.F(1));
                    return b0_2.a;
                }
            default:
                {
                    h0_2 composer = (h0_2) obj;
                    ((Integer) obj2).getClass();
                    SchoolUiKt.schoolsScreen(this.target, composer, z0.p_2.F(1));
                    return b0_2.a;
                }
        }
    }
}
