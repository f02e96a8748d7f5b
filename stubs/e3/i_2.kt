// [lib] Stand-in for e3.i_2 (= ui-text FontFamily.Resolver): a box holding the real resolver.
package e3

import androidx.compose.ui.text.font.FontFamily
import stand.Boxed

class i_2(@JvmField val resolver: FontFamily.Resolver) : Boxed {
    override fun real(): Any? = resolver
}
