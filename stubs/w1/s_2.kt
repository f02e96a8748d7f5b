// [lib] Stand-in for w1.s_2 (= androidx.compose.ui.graphics.Color, the boxed value class; field a = the raw value): a box whose real() is the real boxed Color; b = copy(alpha), c = equals (field c = Color.White), i = toString.
package w1

import androidx.compose.ui.graphics.Color

/** `new s_2(long)` is R8's Color.box-impl: stand-ins unwrap it (Real.of) to a real boxed Color before handing it on. */
class s_2(@JvmField val a: Long) : graphics.ColorKt(a), stand.Boxed {
    override fun real(): Any = Color(a.toULong())
    override fun equals(other: Any?) = other is s_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** = Color.White (raw; the eyes' white in the app/birds drawings) */
        @JvmField
        val c: Long = Color.White.value.toLong()

        /** A static int of Color's companion that Particle.hashCode reads and never uses (0 here) */
        @JvmField
        val h: Int = 0

        /** = Color.copy(alpha = alpha); R8 dropped red/green/blue (always defaulted) and put alpha first. */
        @JvmStatic
        @JvmName("b")
        fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

        /** = Color.equals-impl0 (value equality of two raw colours) */
        @JvmStatic
        @JvmName("c")
        fun c(a: Color, b: Color): Boolean = a == b

        /** = Color.toString-impl */
        @JvmStatic
        @JvmName("i")
        fun i(color: Color): String = color.toString()
    }
}
