// [lib] Stand-in for og.e0_2 (= kotlinx.datetime.UtcOffset, narrowed by R8): a box that hands on to the real UtcOffset.
package og;

import java.time.ZoneOffset;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.UtcOffset;

public final class e0_2 {
    public final UtcOffset real;

    public e0_2(ZoneOffset offset) {
        this.real = ConvertersKt.toKotlinUtcOffset(offset);
    }
}
