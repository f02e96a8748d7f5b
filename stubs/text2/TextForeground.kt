// [lib] Stand-in for text2.TextForeground (= ui-text's TextForegroundStyle, internal to the library): plain interface with the members BrushStyle overrides.
package text2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

interface TextForeground {
    val color: Color
    val shader: Brush?
    val alpha: Float
}
