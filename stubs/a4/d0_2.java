// [lib] Stand-in for a4.d0_2 (= kotlinx.datetime.TimeZoneKt.toLocalDateTime and the LocalDateTime it returns, R8 short names): hands on to the real conversion.
package a4;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZoneKt;
import og.b0_2;
import og.p_2;

public final class d0_2 {
    public final LocalDateTime real;

    private d0_2(LocalDateTime real) {
        this.real = real;
    }

    /** instant.toLocalDateTime(timeZone). */
    public static d0_2 y(p_2 instant, b0_2 timeZone) {
        return new d0_2(TimeZoneKt.toLocalDateTime(instant.real, timeZone.real));
    }

    /** The date part. */
    public LocalDate a() {
        return real.getDate();
    }
}
