/*
 * Checks that SortComparator(1) wrapped around SortComparator(0, here) sorts nearest first, breaks
 * equal distances by name and puts unplaced schools last.
 */
package app.schools

import org.junit.Assert.assertEquals
import org.junit.Test

/** SortComparator's school kinds: 0 nearest first (no coordinates last), 1 ties broken by name. */
class SortComparatorTest {
    private fun school(name: String, lat: Double?, lon: Double?) =
        FlightSchool(name, name, "", "DE", "DTO", "", "", "", "", "", "", "", lat, lon)

    @Test
    fun nearestFirstWithTiesByNameAndUnplacedSchoolsLast() {
        val here = Pair(53.55, 9.99)
        // Alpha and Beta share coordinates, so only the name separates them. Omega lacks just a
        // latitude and still sorts with the unplaced.
        val schools = listOf(school("Zeta", null, null), school("Far", 48.0, 16.0), school("Beta", 53.6, 10.0),
            school("Alpha", 53.6, 10.0), school("Omega", null, 5.0))
        val sorted = schools.sortedWith(SortComparator(1, SortComparator(0, here))).map { it.name }
        assertEquals(listOf("Alpha", "Beta", "Far", "Omega", "Zeta"), sorted)
    }
}
