// [lib] Stand-in for y.i_2 (= the Arrangement object): a = Start, c = Top, e = Center, g(dp) = spacedBy(dp); the real arrangements.
@file:JvmName("i_2")

package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** = Arrangement.Start */
@JvmField
val a: Arrangement.Horizontal = Arrangement.Start

/** = Arrangement.Top */
@JvmField
val c: Arrangement.Vertical = Arrangement.Top

/** = Arrangement.Center (guessed from the field order Start, End, Top, Bottom, Center) */
@JvmField
val e: Arrangement.HorizontalOrVertical = Arrangement.Center

/** = Arrangement.spacedBy(space) (a Dp: a float on the JVM) */
@JvmName("g")
fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
