/*
 * Captures every argument of a SchoolUiKt.countryRow call, including the onClick callback. When
 * invoked with a Composer and an int, it replays that call.
 */
package app.schools;

import d2.f_2;
import kotlin.jvm.functions.Function2;
import jd.a_2;
import kotlin.Unit;
import z0.Composer;
import z0.p_2;

public final class TitledContent implements Function2 {
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final f_2 modifier;
    public final a_2 onClick;
    public final int flags;
    public final int extraFlags;

    public TitledContent(String str, boolean z, String str2, f_2 icon, a_2 onClick, int i, int i2) {
        this.title = str;
        this.enabled = z;
        this.subtitle = str2;
        this.modifier = icon;
        this.onClick = onClick;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override // jd.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the low bit is ORed into flags before p_2.F. For flags = 6 that gives 7. extraFlags
        // is passed through as given.
        int changedFlags = p_2.F(this.flags | 1);
        SchoolUiKt.countryRow(this.title, this.enabled, this.subtitle, this.modifier, this.onClick, composer, changedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
