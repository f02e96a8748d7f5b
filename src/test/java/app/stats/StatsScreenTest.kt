package app.stats

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.data.AnswerRecorder
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The statistics route: recorded answers show up in the last-14-days table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AviationApplication::class)
class StatsScreenTest {
    @Test
    fun recordedAnswersShowAsTodaysCount() {
        val session = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager
        runBlocking {
            session.questionRepository.countQuestions()
            AnswerRecorder().recordAnswer(session.repository, "1000", true)
            AnswerRecorder().recordAnswer(session.repository, "1730", false)
            AnswerRecorder().recordAnswer(session.repository, "1001", true)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { StatsSupport.StatsScreen({}, {}) } })
        AppHost.settle()
        // The history queries run on the IO dispatcher: settle until the table is filled (at most about 2 s).
        repeat(20) { if ("3 · 66 %" !in AppHost.texts(activity)) { Thread.sleep(100); AppHost.settle() } }
        val texts = AppHost.texts(activity)
        // Today's row of the activity table: 3 answers, 2 of them right.
        assertTrue(texts.toString(), "3 · 66 %" in texts)
    }
}
