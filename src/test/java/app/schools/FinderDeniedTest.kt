/*
 * Asks for nearest-first sorting and denies the location permission. The school list must then
 * stay in CATALOGUE order, with the text explaining why. The Location settings button must start
 * exactly one intent: the system location-settings action with null data.
 */
package app.schools

import android.provider.Settings
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Denied, the list keeps the catalogue order and the finder offers the location settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class FinderDeniedTest {
    @Test
    fun denyingKeepsTheCatalogueOrderAndPromptsForLocationSettings() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Community")
            AppHost.tap(activity, "Flight schools")
            AppHost.tap(activity, "Nearest first")
            AppHost.answerPermissions(activity, false)
            val texts = AppHost.texts(activity)
            assertEquals(CATALOGUE, schoolNames(texts))
            assertTrue(texts.toString(), "Location access is off, so schools are listed in catalogue order." in texts)
            // Called once and its result ignored, so the later check sees only the intent started
            // by the Location settings tap.
            AppHost.startedIntents(activity)
            AppHost.tap(activity, "Location settings")
            assertEquals(listOf(Settings.ACTION_LOCATION_SOURCE_SETTINGS + " null"), AppHost.startedIntents(activity))
        }
    }
}
