// [lib] Stand-in for og.p_2 (= kotlinx.datetime.Instant, narrowed by R8): a box that hands on to the real Instant.
package og;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;

public final class p_2 {
    public static final Object Companion = Instant.Companion;
    public final Instant real;

    public p_2(java.time.Instant value) {
        this.real = ConvertersKt.toKotlinInstant(value);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
