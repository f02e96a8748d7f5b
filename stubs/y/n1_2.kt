// [lib] Stand-in for y.n1_2 (= foundation-layout RowScope as a content lambda's receiver): boxes the real scope; a(fill) = Modifier.weight(1f, fill).
package y

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

class n1_2(@JvmField val real: RowScope) : RowScope by real, stand.Boxed {
    override fun real(): Any? = real

    /** = Modifier.weight(1f, fill): R8 kept only fill; the weight 1 is guessed (the statistics rows share their width evenly) */
    companion object {
        /** The real RowScope a Kotlin Row hands to a decompiled content lambda, boxed (idempotent). */
        @JvmStatic
        fun of(scope: Any?): n1_2 = scope as? n1_2 ?: n1_2(scope as RowScope)
    }

    fun a(fill: Boolean): p1.q_2 = p1.q_2.of(with(real) { Modifier.weight(1f, fill) })
}
