package app.schools

import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start: Community, Flight schools lists the catalogue in its order; a search narrows it, no match shows the empty text. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class FinderSearchTest {
    @Test
    fun theCatalogueIsListedAndASearchNarrowsIt() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Community")
            AppHost.tap(activity, "Flight schools")
            assertEquals(CATALOGUE, schoolNames(AppHost.texts(activity)))
            AppHost.type(activity, "Search schools", "graz")
            assertEquals(listOf("Sample Alpine Pilots Graz"), schoolNames(AppHost.texts(activity)))
            AppHost.type(activity, "Search schools", "nowhere at all")
            val empty = AppHost.texts(activity)
            assertTrue(empty.toString(), "No flight schools found" in empty && "Try another country or search term." in empty)
            assertEquals(emptyList<String>(), schoolNames(empty))
        }
    }
}

/** The sample catalogue's schools in its order (src/main/assets/flightschools.json). */
val CATALOGUE = listOf(
    "Sample Flight Academy Hamburg", "Sample Aero Club Kassel", "Sample Gliding School Munich",
    "Sample Flight Training Vienna", "Sample Alpine Pilots Graz", "Sample Flugschule Zurich",
)

/** The school names among a screen's texts, in screen order. */
fun schoolNames(texts: List<String>): List<String> = texts.filter { it in CATALOGUE }
