/*
 * Opens the details of the Hamburg sample school and taps each contact button in turn. Each tap is
 * compared with the single intent it started, written as action plus data. startedIntents is
 * called once before the loop and again after each tap, so every check sees exactly one intent
 * from its own tap.
 */
package app.schools

import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The details' call, mail, web and map buttons each start their intent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class FinderContactTest {
    @Test
    fun callMailWebAndMapStartTheirIntents() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Community")
            AppHost.tap(activity, "Flight schools")
            AppHost.tap(activity, "Sample Flight Academy Hamburg")
            AppHost.startedIntents(activity)
            // The expected data strings are percent-encoded; the geo query repeats the coordinates
            // and adds the school's name in parentheses as the label.
            for ((button, intent) in listOf(
                "Call" to "android.intent.action.DIAL tel:+49400000000",
                "E-mail" to "android.intent.action.SENDTO mailto:info%40example.com",
                "Website" to "android.intent.action.VIEW https://www.example.com/hamburg",
                "Directions" to "android.intent.action.VIEW geo:53.63,9.99?q=53.63,9.99(Sample%20Flight%20Academy%20Hamburg)",
            )) {
                AppHost.tap(activity, button)
                assertEquals(button, listOf(intent), AppHost.startedIntents(activity))
            }
        }
    }
}
