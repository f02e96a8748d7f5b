// Moved from app/account/ComposeEffectLambda.kt (a mixed kind-switch class): its library kinds, 1 (the border
// modifier's rounded ring, drawn as a cached path) and any other (Box placing its children), decompiled Compose
// foundation code that stays out of the build.
package app.account

import android.content.Context
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.core.app.NotificationManagerCompat
import app.lambdas.SessionLaunchBlock
import app.startup.SessionManager
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


/**
 * A one-argument function whose six value slots are read according to kind. Kind 1 draws a rounded
 * ring into the DrawScope it receives and caches the ring's path. Every other kind places measured
 * children through the PlacementScope it receives. The slots are cast without checks, so the
 * values must match what the chosen kind reads.
 */
@Suppress("UNCHECKED_CAST")
class ComposeEffectLambdaLib(
    val kind: Int,
    val `value`: Any?,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val fifthValue: Any?,
    val sixthValue: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            1 -> {
                // Draws a rounded ring whose path is rebuilt only when the stroke width changes.
                val strokeHolder = this.value as a3.s_2
                val roundRect = this.secondValue as RoundRect
                val lastStrokeWidth = this.thirdValue as Ref.FloatRef
                val cachedPath = this.fourthValue as Ref.ObjectRef<Path?>
                val path = this.fifthValue as Path
                val brush = this.sixthValue as Brush
                val drawScope = p1 as DrawScope
                // The stroke width is the n field of the object held in strokeHolder.p_3; a
                // negative width is clamped to 0.
                val strokeVector = strokeHolder.p_3 as g0.p_2
                var strokeWidth = strokeVector.n
                if (strokeWidth < 0.0f) {
                    strokeWidth = 0.0f
                }
                // For a rectangle 40 wide and 20 high, a width of 12 gives 24 > 20, so the whole
                // rectangle is filled. A width of 5 gives 10 <= 20, so a hole is cut out and a
                // ring 5 wide remains.
                val insetOverlaps = 2 * strokeWidth > min(abs(roundRect.height), abs(roundRect.width))
                // The path is rebuilt only when the clamped width differs from the width recorded
                // at the last rebuild; otherwise the cached path is drawn unchanged.
                if (lastStrokeWidth.element != strokeWidth) {
                    path.reset()
                    // The outer outline is always added; its inset copy is subtracted only when
                    // the ring fits.
                    path.addRoundRect(roundRect)
                    if (!insetOverlaps) {
                        val insetPath = Path()
                        // Each edge moves inward by strokeWidth, and each corner radius is passed
                        // through t8.l_2.B together with the width.
                        insetPath.addRoundRect(
                            RoundRect(
                                roundRect.left + strokeWidth,
                                roundRect.top + strokeWidth,
                                roundRect.right - strokeWidth,
                                roundRect.bottom - strokeWidth,
                                t8.l_2.B(strokeWidth, roundRect.topLeftCornerRadius),
                                t8.l_2.B(strokeWidth, roundRect.topRightCornerRadius),
                                t8.l_2.B(strokeWidth, roundRect.bottomRightCornerRadius),
                                t8.l_2.B(strokeWidth, roundRect.bottomLeftCornerRadius)
                            )
                        )
                        // Subtracting the inset outline from the outer one leaves the ring, and
                        // the result is stored back into path.
                        path.op(path, insetPath, PathOperation.Difference)
                    }
                    cachedPath.element = path
                    // The width is recorded only after the path is cached, so a later call with
                    // the same width reuses it.
                    lastStrokeWidth.element = strokeWidth
                }
                // The path is filled with brush rather than stroked, so the ring's thickness comes
                // from the geometry built above.
                drawScope.drawPath(cachedPath.element!!, brush)
            }
            else -> {
                // Places every child inside the box.
                val placeables = this.value as Array<Placeable?>
                val measurables = this.secondValue as List<*>
                val measureScope = this.thirdValue as MeasureScope
                val boxWidth = this.fourthValue as Ref.IntRef
                val boxHeight = this.fifthValue as Ref.IntRef
                val measurePolicy = this.sixthValue as y.o_2
                val placementScope = p1 as Placeable.PlacementScope
                var index = 0
                // Placeables and measurables are paired by position, so both lists must hold the
                // children in the same order, and every placeable must be non-null.
                for (placeable in placeables) {
                    // Each child is passed with its measurable, the layout direction, the box size
                    // held in boxWidth and boxHeight, and measurePolicy.a.
                    y.m_2.b(
                        placementScope,
                        placeable!!,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        measurePolicy.a
                    )
                    index++
                }
            }
        }
    }
}
