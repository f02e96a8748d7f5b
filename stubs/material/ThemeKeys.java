// [lib] Stand-in for material.ThemeKeys (material3 MaterialThemeKt): provideTheme = MaterialTheme(colorScheme, shapes, typography, content), handed on; theme = the typography local, boxed as ThemeHolder.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ThemeKeys {
    /** = LocalTypography (MaterialTheme.typography), its value seen as a ThemeHolder; read through runtime.Composer.consume */
    public static final z0.j2_2 theme = new z0.j2_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            value -> new ThemeHolder((Typography) value));

    /** The same local under the name the account section reads it (AccountScreenContent), typed runtime.AuthClient. */
    public static final runtime.AuthClient THEME = new runtime.AuthClient(androidx.compose.material3.TypographyKt.getLocalTypography(),
            value -> new ThemeHolder((Typography) value));

    private ThemeKeys() {}

    /** Same parameters as the real one; $changed passed as 0, boxes unwrapped, content adapted. */
    public static void provideTheme(Object colorScheme, Object shapes, Object typography, Object content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme((ColorScheme) stand.Real.of(colorScheme), (Shapes) stand.Real.of(shapes),
                (Typography) stand.Real.of(typography), (Function2) stand.ComposerArgAdapter.adapt(content), composer, 0, 0);
    }
}
