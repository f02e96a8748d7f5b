// [lib] Stand-in for v1.OffsetFormat (compose ui-geometry Offset, its toString on the packed value as an R8 outline): the real Offset's toString.
package v1

import androidx.compose.ui.geometry.Offset

object OffsetFormat {
    @JvmStatic
    fun format(packed: Long): String =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).toString()
}
