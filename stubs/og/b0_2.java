// [lib] Stand-in for og.b0_2 (= kotlinx.datetime.TimeZone, narrowed by R8): a box with the zone as field a, handing on to the real TimeZone.
package og;

import java.time.ZoneId;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.TimeZone;

public final class b0_2 {
    public static final Object Companion = TimeZone.Companion;
    public final ZoneId a;
    public final TimeZone real;

    public b0_2(TimeZone real) {
        this.real = real;
        this.a = ConvertersKt.toJavaZoneId(real);
    }
}
