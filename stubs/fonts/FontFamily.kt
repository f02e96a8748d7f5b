// [lib] Stand-in for fonts.FontFamily (= ui-text FontListFontFamily, built by FontFamily(fonts)): boxes the real one.
package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily as RealFontFamily

class FontFamily(fonts: List<Any?>) : stand.Boxed, text.FontSpec, e3.FontFamily {
    @JvmField
    val real: RealFontFamily = RealFontFamily(fonts.map { stand.Real.of(it) as Font })

    override fun real(): Any = real
}
