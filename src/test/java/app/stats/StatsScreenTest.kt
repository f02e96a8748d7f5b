package app.stats

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.data.AnswerRecorder
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The statistics route: the activity card's 30-day summary (StatsScreenContent) and the subject mix's legend (StatsListContent), then with "Table" the day's row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AviationApplication::class, qualifiers = "w400dp-h1000dp")
class StatsScreenTest {
    @Test
    fun recordedAnswersShowInTheSummaryAndAsTodaysRow() {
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
        // The history queries run on the IO dispatcher: settle until the card is filled (at most about 2 s).
        val summary = "Last 30 days: 3 Questions, 66 % Correct"
        AppHost.waitFor(activity) { summary in AppHost.screen(activity) }
        assertTrue(AppHost.screen(activity), summary in AppHost.screen(activity))
        // The subject mix (StatsListContent): the ring's legend gives each subject's short label and its answers.
        val chart = AppHost.texts(activity)
        assertEquals(chart.toString(), "1", chart[chart.indexOf("Law") + 1])
        AppHost.tap(activity, "Table")
        val texts = AppHost.texts(activity)
        // Today's row of the activity table: 3 answers, 2 of them right.
        assertTrue(texts.toString(), "3 · 66 %" in texts)
    }
}
