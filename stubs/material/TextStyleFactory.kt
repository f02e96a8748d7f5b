// [lib] Stand-in for material.TextStyleFactory (= material3 lightColorScheme, 48 parameters shrunk to 17 by R8): decodes the masks and hands on.
package material

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object TextStyleFactory {
    /**
     * Kept (original index): 0 primary, 1 onPrimary, 2 primaryContainer, 3 onPrimaryContainer, 5 secondary,
     * 13 background, 14 onBackground, 15 surface, 16 onSurface, 17 surfaceVariant, 18 onSurfaceVariant,
     * 22 error, 26 outline, 30 surfaceContainer, 31 surfaceContainerHigh, 32 surfaceContainerHighest,
     * 33 surfaceContainerLow; the $default masks number the original 48 (bits 0..31, 32..47). The light
     * scheme is a guess: the one caller passes the same call for dark themes.
     */
    @JvmStatic
    @JvmName("create")
    fun create(
        primary: Color, onPrimary: Color, primaryContainer: Color, onPrimaryContainer: Color, secondary: Color,
        background: Color, onBackground: Color, surface: Color, onSurface: Color, surfaceVariant: Color,
        onSurfaceVariant: Color, error: Color, outline: Color, surfaceContainer: Color, surfaceContainerHigh: Color,
        surfaceContainerHighest: Color, surfaceContainerLow: Color, defaults: Int, defaults2: Int,
    ): TextStyleSpec {
        val d = lightColorScheme()
        fun pick(index: Int, value: Color, default: Color) =
            if (stand.Real.isDefault(if (index < 32) defaults else defaults2, index % 32)) default else value
        return TextStyleSpec(
            lightColorScheme(
                primary = pick(0, primary, d.primary),
                onPrimary = pick(1, onPrimary, d.onPrimary),
                primaryContainer = pick(2, primaryContainer, d.primaryContainer),
                onPrimaryContainer = pick(3, onPrimaryContainer, d.onPrimaryContainer),
                secondary = pick(5, secondary, d.secondary),
                background = pick(13, background, d.background),
                onBackground = pick(14, onBackground, d.onBackground),
                surface = pick(15, surface, d.surface),
                onSurface = pick(16, onSurface, d.onSurface),
                surfaceVariant = pick(17, surfaceVariant, d.surfaceVariant),
                onSurfaceVariant = pick(18, onSurfaceVariant, d.onSurfaceVariant),
                error = pick(22, error, d.error),
                outline = pick(26, outline, d.outline),
                surfaceContainer = pick(30, surfaceContainer, d.surfaceContainer),
                surfaceContainerHigh = pick(31, surfaceContainerHigh, d.surfaceContainerHigh),
                surfaceContainerHighest = pick(32, surfaceContainerHighest, d.surfaceContainerHighest),
                surfaceContainerLow = pick(33, surfaceContainerLow, d.surfaceContainerLow),
            ),
        )
    }
}
