/*
 * Narrows a FlightSchoolDb to the schools matching the query, country, kind and active-only
 * states, keeping entry order. An empty country or kind means no restriction. With a location,
 * matches are re-sorted by nested SortComparator instances.
 */
package app.schools

import androidx.compose.runtime.MutableState

suspend fun FlightSchoolFilter(
    host: FlightSchoolDb,
    location: Pair<Double, Double>?,
    queryState: MutableState<String>,
    countryState: MutableState<String>,
    kindState: MutableState<String>,
    activeOnlyState: MutableState<Boolean>
): List<FlightSchool> {
    val query = queryState.value
    val country = countryState.value
    val kind = kindState.value
    val activeOnly = activeOnlyState.value
    val normalized = ComposeUtils.normalizeSearch(query)
    // Empty pieces from repeated spaces are dropped; an empty query gives no terms, so the text
    // check never rejects an entry.
    val terms = if (normalized.isEmpty()) emptyList<String>() else normalized.split(' ').filter { it.isNotEmpty() }

    val result = ArrayList<FlightSchool>(256)
    outer@ for (entry in host.entries) {
        val school = entry.school
        if (country.isNotEmpty() && school.countryCode != country)
            continue
        if (kind.isNotEmpty() && school.kind != kind)
            continue
        // Keep only schools that can be contacted somehow
        if (activeOnly && school.website.isEmpty() && school.email.isEmpty() && school.phone.isEmpty())
            continue
        for (term in terms) {
            // Every term must occur in hay; a single miss skips the whole entry.
            if (!entry.hay.contains(term)) continue@outer
        }
        result.add(school)
    }
    return if (location == null) result
        else result.sortedWith(SortComparator(1, SortComparator(0, location)))
}
