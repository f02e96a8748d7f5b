/*
 * Opens two schools' details in turn. The Vienna entry has an e-mail and a website but no phone,
 * so its kind, place, identifier, address, sample-data note and the E-mail, Website and Directions
 * buttons show, and Call must be absent. The Graz entry has no phone or e-mail but still offers
 * Directions and shows no no-contact text.
 */
package app.schools

import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tapped school shows its details; a school without phone, mail or website offers only directions (its address counts as a contact, so no no-contact text). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class FinderDetailsTest {
    @Test
    fun aSchoolsDetails() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Community")
            AppHost.tap(activity, "Flight schools")
            AppHost.tap(activity, "Sample Flight Training Vienna")
            val details = AppHost.texts(activity)
            for (text in listOf("Approved Training Organisation (ATO)", "🇦🇹 Vienna · Austria", "AT.ATO.0001", "office@example.org",
                "E-mail", "Website", "Directions", "Sample data")) assertTrue(text + " in " + details, text in details)
            assertTrue(details.toString(), "Call" !in details)
            // Back returns to the list so the second school can be tapped.
            AppHost.tap(activity, "Back")
            AppHost.tap(activity, "Sample Alpine Pilots Graz")
            val bare = AppHost.texts(activity)
            assertTrue(bare.toString(), "Directions" in bare && "E-mail" !in bare && "Call" !in bare && "No contact details" !in bare)
        }
    }
}
