// [lib] Stand-in for w0.q0_2 (= material3's theme local, field a): a = the real LocalTypography, its value boxed as w0.o0_2.
package w0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class q0_2 {
    public static final z0.j2_2 a = new z0.j2_2(TypographyKt.getLocalTypography(), value -> new o0_2((Typography) value));

    private q0_2() {}
}
