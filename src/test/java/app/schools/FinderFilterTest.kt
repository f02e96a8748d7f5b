/*
 * Narrows the school list with the country row and the DTO kind chip, reading the result through
 * schoolNames in screen order. Tapping the Austria label and then All countries drops the country
 * filter while DTO stays. The list then widens to the DTO schools of every country, in catalogue
 * order.
 */
package app.schools

import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The country filter (rows from the catalogue's countries) and the kind filter narrow the list together. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class FinderFilterTest {
    @Test
    fun countryAndKindFiltersNarrowTheList() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Community")
            AppHost.tap(activity, "Flight schools")
            AppHost.tap(activity, "All countries")
            AppHost.tap(activity, "🇦🇹 Austria")
            assertEquals(listOf("Sample Flight Training Vienna", "Sample Alpine Pilots Graz"), schoolNames(AppHost.texts(activity)))
            // The kind filter applies on top of the country: of the two Austrian schools only Graz
            // is a DTO.
            AppHost.tap(activity, "DTO")
            assertEquals(listOf("Sample Alpine Pilots Graz"), schoolNames(AppHost.texts(activity)))
            AppHost.tap(activity, "🇦🇹 Austria")
            AppHost.tap(activity, "All countries")
            assertEquals(listOf("Sample Aero Club Kassel", "Sample Gliding School Munich", "Sample Alpine Pilots Graz"),
                schoolNames(AppHost.texts(activity)))
        }
    }
}
