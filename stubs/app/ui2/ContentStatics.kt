// [lib] Stand-in for app.ui2.ContentLambdas / ContentPolicies / ContentLocals (= the popup content's semantics block, its stack measure policy and a Boolean composition local): hand on to the real semantics popup(), a max-size stack policy and a real staticCompositionLocalOf.
package app.ui2

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.Constraints

object ContentLambdas {
    @JvmField
    val SEMANTICS_BLOCK: (Any?) -> Any? = { receiver -> (receiver as SemanticsPropertyReceiver).popup() }
}

object ContentPolicies {
    @JvmField
    val MEASURE_POLICY: timing.MeasurePolicy = object : timing.MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
            val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
            return layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
        }
    }
}

object ContentLocals {
    @JvmField
    val FLAG_LOCAL = staticCompositionLocalOf { false }
}
