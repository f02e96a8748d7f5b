package app.ui;

import app.ui.common.AchievementsScreenKt;
import jd.p_2;
import kotlin.jvm.functions.Function0;
import tc.b0_2;
import z0.h0_2;

/**
 * Case 0 of ActionContent (kept whole and excluded: case 1 calls BackNavigableScreen, which exists nowhere), copied:
 * the achievements screen's restart lambda. UiUtilsKt.AchievementsScreen is the restored AchievementsScreenKt's; the
 * target is the real Function0 the route hands the screen (a Kotlin lambda is no jd.a_2).
 */
public final class ActionContentApp implements p_2 {
    public final int caseIndex;
    public final Function0 target;

    /**
     * Only i2 selects the branch, and i is not kept.
     */
    public ActionContentApp(Function0 target, int i, int i2) {
        this.caseIndex = i2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            default:
                {
                    h0_2 composer = (h0_2) obj;
                    ((Integer) obj2).getClass();
                    AchievementsScreenKt.AchievementsScreen(this.target, composer, z0.p_2.F(1));
                    return b0_2.a;
                }
        }
    }
}
