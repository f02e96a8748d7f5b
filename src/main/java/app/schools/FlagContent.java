/*
 * Holds a boolean and one value, and acts as a two-argument callback that takes a Composer and a
 * boxed int. The stored mode picks one of three composable calls: SchoolUiKt.emptyState,
 * StatsSupport.ScoreSummary or l0_2.h. Each branch passes its own flags value from p_2.F rather
 * than the int it was given.
 */
package app.schools;

import app.stats.StatsSupport;
import app.core.ui.l0_2;
import kotlin.jvm.functions.Function2;
import s0.o1_2;
import kotlin.Unit;
import z0.Composer;
import z0.p_2;

public final class FlagContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Object value;

    /**
     * mode is fixed at 2, so an instance built here always takes the default branch, where value
     * is cast back to o1_2.
     */
    public FlagContent(o1_2 o1_2, boolean z, int i) {
        this.mode = 2;
        this.value = o1_2;
        this.enabled = z;
    }

    /**
     * mode comes from i2. A String value fits only modes 0 and 1, because the default branch casts
     * value to o1_2.
     */
    public FlagContent(String str, int i, int i2, boolean z) {
        this.mode = i2;
        this.enabled = z;
        this.value = str;
    }

    @Override // jd.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Object obj3 = this.value;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = p_2.F(1);
                SchoolUiKt.emptyState(z, (String) obj3, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other two branches, this one passes 7 rather than 1 to p_2.F.
                int changedFlags2 = p_2.F(7);
                StatsSupport.ScoreSummary(z, (String) obj3, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = p_2.F(1);
                l0_2.h((o1_2) obj3, z, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}
