// [lib] Stand-in for w0.ThemeKeys (= material3's theme local under a readable renaming, as w0.q0_2): localTheme = the real LocalTypography, its value boxed as w0.ThemeHolder.
package w0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class ThemeKeys {
    public static final z0.LocalKey localTheme = new z0.LocalKey(TypographyKt.getLocalTypography(), value -> new ThemeHolder((Typography) value));

    private ThemeKeys() {}
}
