/*
 * Saves a game state with nonzero progress, opens Settings and taps Reset progress, then checks
 * the confirm dialog's title and body. Confirming through the topmost button must bring the stored
 * XP and gems back to a default GameState's values and close the dialog. The expected values are
 * read from GameState(), so the test follows whatever defaults that class has.
 */
package app.account

import aviation.trainer.AviationApplication
import aviation.trainer.domain.GameState
import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reset progress from the settings: the confirm dialog (LabelTextContent variants 2 and 3) and the cleared game state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h1000dp")
class ResetProgressTest {
    @Test
    fun confirmingTheResetClearsTheProgress() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            val repository = (activity.application as AviationApplication).sessionManager.repository
            // XP 120 and 7 gems make the reset observable, and the save happens before navigation
            // so the screen starts from this state.
            runBlocking { repository.saveState(GameState(totalXp = 120, totalAnswered = 4, totalCorrect = 3, gems = 7)) }
            AppHost.tap(activity, "Settings")
            AppHost.tap(activity, "Reset progress")
            val texts = AppHost.texts(activity)
            assertTrue(texts.toString(), "Reset progress?" in texts && "All your progress on this device will be reset. This can't be undone." in texts)
            // Two texts now read Reset progress, the settings row and the dialog's button, so
            // tapTop is used to hit the one on top.
            AppHost.tapTop(activity, "Reset progress")
            // The reset is written asynchronously; polling the repository until XP reads 0 keeps
            // the following assertions from racing it.
            AppHost.waitFor(activity) { repository.readGameState().totalXp == 0 }
            assertEquals(GameState().totalXp, repository.readGameState().totalXp)
            assertEquals(GameState().gems, repository.readGameState().gems)
            assertTrue(AppHost.screen(activity), "Reset progress?" !in AppHost.texts(activity))
        }
    }
}
