/*
 * Seeds the stored game state with one subject, meteorology with 9 answered and 7 correct, then
 * draws the progress screen alone in a bare ComponentActivity and reads its texts. The seeding is
 * finished before the screen is composed, so the stats are already stored when the screen first
 * reads them.
 */
package flightpath

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import aviation.trainer.AviationApplication
import aviation.trainer.domain.Subject
import aviation.trainer.domain.SubjectStats
import aviation.trainer.host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The flight-path route shows the accuracy of each subject the player has answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AviationApplication::class)
class FlightPathScreensTest {
    @Test
    fun showsTheAccuracyOfAnsweredSubjects() {
        // Seeding goes through the running application's session manager, so it writes to that
        // application's repository rather than to a new one.
        val session = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager
        runBlocking {
            val state = session.repository.readGameState()
            // copy keeps the rest of the stored state but replaces perSubject with a one-entry
            // map. 7 of 9 is 77.8 percent, and the expected text is "Accuracy 77 %", so the figure
            // is cut off rather than rounded.
            session.repository.saveState(state.copy(perSubject = mapOf(Subject.METEOROLOGY to SubjectStats(answered = 9, correct = 7))))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { drawProgressScreen({}, {}, {}) } })
        AppHost.settle()
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), texts.contains("Accuracy 77 %"))
        // Exactly one accuracy line, matching the single subject left in perSubject.
        assertTrue(texts.count { it.startsWith("Accuracy") } == 1)
    }
}
