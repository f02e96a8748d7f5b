/*
 * Wraps a shader brush and an alpha as a text foreground whose color is always Color.Unspecified.
 */
package text2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

internal data class BrushStyle(
    public val value: ShaderBrush,
    override val alpha: Float
) : TextForeground {
    override val color: Color get() = Color.Unspecified
    override val shader: Brush get() = value
}
