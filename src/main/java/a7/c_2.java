package a7;

import app.ui.common.AchievementsScreenKt;
import kotlin.jvm.functions.Function0;

/** AchievementsScreen's restart lambda (kind 0): composes the screen again with the caller's flags. */
public final class c_2 implements jd.p_2 {
    public final Function0 onBack;
    public final int changed;
    public final int kind;

    public c_2(Function0 onBack, int changed, int kind) {
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AchievementsScreenKt.AchievementsScreen(onBack, (z0.h0_2) composer, z0.p_2.F(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
