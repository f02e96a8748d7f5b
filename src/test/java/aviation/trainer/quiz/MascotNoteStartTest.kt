package aviation.trainer.quiz

import aviation.trainer.MainActivity
import aviation.trainer.host.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start: in a round the mascot's note shows through the first commit's FadingTextBox (the quiz screen's
 * MessageBanner), nothing before a lifeline, the 50/50 note after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class MascotNoteStartTest {
    @Test
    fun theFiftyFiftyLifelineShowsTheMascotsNote() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            AppHost.playSubject(activity, "Air Law")
            assertFalse(AppHost.screen(activity), "Two wrong answers gone!" in AppHost.texts(activity))
            AppHost.tap(activity, "50/50")
            assertTrue(AppHost.screen(activity), "Two wrong answers gone!" in AppHost.texts(activity))
        }
    }
}
