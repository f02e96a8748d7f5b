/*
 * Tests FlightSchoolFilter on a three-school catalogue parsed from inline JSON, and
 * FlightSchoolCatalog.load on the catalogue shipped in the assets. The filter takes the catalogue,
 * an optional location and four MutableState inputs, and the tests compare the ids of the entries
 * it returns.
 */
package app.schools

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The flight-school finder: search words, country and contact filters, nearest first with a location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlightSchoolFilterTest {
    /**
     * Zürich is written with an umlaut here while the search test queries zurich. Only a and c
     * carry a phone or e-mail, which the activeOnly case relies on.
     */
    private val host = FlightSchoolCatalog.parse(
        """{"schools":[
          {"id":"a","name":"Alpine Flight Academy","city":"Zürich","country":"CH","kind":"ATO","email":"a@example.org","lat":47.46,"lon":8.55},
          {"id":"b","name":"Baltic Wings","city":"Kiel","country":"DE","kind":"DTO","lat":54.38,"lon":10.14},
          {"id":"c","name":"Central Aero Club","city":"Kassel","country":"DE","kind":"DTO","phone":"+49 561 0","lat":51.41,"lon":9.38}
        ]}""",
    )

    private fun filter(query: String, country: String = "", activeOnly: Boolean = false, location: Pair<Double, Double>? = null) =
        runBlocking {
            // The third state is passed empty in every case. runBlocking is needed because
            // FlightSchoolFilter is called from a plain test function.
            FlightSchoolFilter(host, location, mutableStateOf(query), mutableStateOf(country), mutableStateOf(""), mutableStateOf(activeOnly))
                .map { it.id }
        }

    @Test
    fun searchFiltersAndSortsByDistance() {
        // The two-word query matches only a, whose city is spelled Zürich; country DE keeps b and
        // c; activeOnly keeps the two schools with a phone or e-mail.
        assertEquals(listOf("a"), filter("zurich flight"))
        assertEquals(listOf("b", "c"), filter("", country = "DE"))
        assertEquals(listOf("a", "c"), filter("", activeOnly = true))
        // From Hamburg: Kiel, then Kassel, then Zürich.
        assertEquals(listOf("b", "c", "a"), filter("", location = 53.55 to 9.99))
    }

    @Test
    fun theShippedCatalogueHasItsCountriesAndContactCount() {
        // The shipped catalogue lists its countries as DE, AT, CH. The per-country counts must sum
        // to the entry count, and withContact must equal the number of entries with a non-empty
        // phone, e-mail or website.
        val db = FlightSchoolCatalog.load(androidx.test.core.app.ApplicationProvider.getApplicationContext())!!
        assertEquals(listOf("DE", "AT", "CH"), db.countries.map { it.code })
        assertEquals(db.entries.size, db.countries.sumOf { it.count })
        assertEquals(db.withContact, db.entries.count { it.school.phone.isNotEmpty() || it.school.email.isNotEmpty() || it.school.website.isNotEmpty() })
    }
}
