// [lib] Stand-in for fonts.FontFallback (= ui-text SystemFontFamily, a type): boxes the real one.
package fonts

class FontFallback(@JvmField val real: androidx.compose.ui.text.font.FontFamily) : stand.Boxed {
    override fun real(): Any = real
}
