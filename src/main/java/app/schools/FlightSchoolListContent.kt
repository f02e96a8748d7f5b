/*
 * Fills a lazy list with either a no-schools message or the first visible filtered schools, plus a
 * show-more row while results remain hidden, and always ends with a footer.
 */
package app.schools

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

class FlightSchoolListContent(
    val filtered: MutableState<List<FlightSchool>>,
    val cb: (String) -> String,
    val visible: MutableState<Int>,
    val location: Pair<Double, Double>?,
    val hdr: String,
    val selected: MutableState<FlightSchool?>,
    val host: FlightSchoolDb
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (filtered.value.isEmpty())
            scope.item { NoSchoolsMessage(cb) }
        else {
            // take caps at the list size, so visible 20 with 7 results shows all 7.
            val shown = filtered.value.take(visible.value)
            // Ids serve as item keys, so each must be unique.
            scope.items(shown, key = { it.id }) { school ->
                FlightSchoolRow(school, location, hdr, selected)
            }
            // More results than currently shown
            if (visible.value < filtered.value.size)
                scope.item { ShowMoreRow(filtered, cb, visible) }
        }
        scope.item { SchoolsFooter(cb, host) }
    }
}
