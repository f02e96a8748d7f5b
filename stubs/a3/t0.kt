// [lib] Stand-in for a3.t0 (= ui-text TextStyle): a box holding the real style.
package a3

import androidx.compose.ui.text.TextStyle
import stand.Boxed

class t0(@JvmField val style: TextStyle) : Boxed {
    override fun real(): Any? = style
}
