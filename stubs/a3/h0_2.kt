// [lib] Stand-in for a3.h0_2 (= ui-text ParagraphKt): a = Paragraph(text, style, constraints, density, fontFamilyResolver, maxLines) with span styles and placeholders at their defaults (the $default mask); hands on to the real one.
package a3

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.unit.Constraints

object h0_2 {
    @JvmStatic
    fun a(text: String, style: t0, constraints: Any, density: m3.c_2, resolver: e3.i_2, maxLines: Int, mask: Int): b_2 =
        b_2(Paragraph(text, style.style, constraints as Constraints, density, resolver.resolver, maxLines = maxLines))
}
