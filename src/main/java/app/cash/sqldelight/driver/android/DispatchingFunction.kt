package app.cash.sqldelight.driver.android

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The R8-merged lambda class that decompiled screens build as `DispatchingFunction(kind, captured)`.
 * Kind 15 is the semantics block of the statistics' weekday × hour grid (HourlyGridContent): the
 * cleared grid node is described by the card's title, through the captured strings function.
 */
class DispatchingFunction(private val kind: Int, private val captured: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            15 -> (p1 as SemanticsPropertyReceiver).contentDescription = (captured as (Any?) -> Any?)("stats.rhythm") as String
        }
        return Unit
    }
}
