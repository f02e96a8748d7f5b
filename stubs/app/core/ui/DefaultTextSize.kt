// [lib] Stand-in for app.core.ui.defaultTextSize (= foundation's internal computeSizeForDefaultText: the size of ten "H" on one line in the style, as a packed IntSize): the real Paragraph measures it.
package app.core.ui

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

internal fun defaultTextSize(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long {
    val paragraph = Paragraph(
        text = "H".repeat(10), style = style, constraints = Constraints(), density = density,
        fontFamilyResolver = fontFamilyResolver, maxLines = 1,
    )
    val width = ceil(paragraph.minIntrinsicWidth).toInt()
    val height = ceil(paragraph.height).toInt()
    return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
