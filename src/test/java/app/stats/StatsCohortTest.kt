package app.stats

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.data.AnswerRecorder
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** "You and other pilots": signed in, the cohort's average from the server stands under the own accuracy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h3000dp")
class StatsCohortTest {
    @Test
    fun signedInTheCohortAverageFromTheServerShows() {
        val session = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager
        // Two other pilots' Air Law stats on the server: 3 of 4 and 1 of 2 right, an average of 62 %.
        HostApplication.server().seed("user_subject_stats", """{"user_id":"u1","subject_id":"AIR_LAW","answered":4,"correct":3}""")
        HostApplication.server().seed("user_subject_stats", """{"user_id":"u2","subject_id":"AIR_LAW","answered":2,"correct":1}""")
        runBlocking {
            session.supabaseClient!!.auth.signUpWith(Email) {
                email = "cohort@example.org"
                password = "secret-password-1"
            }
        }
        runBlocking {
            session.questionRepository.countQuestions()
            // A saved game state makes the store ready, so the answer goes to the history, not the waiting queue.
            session.repository.update { it }
            AnswerRecorder().recordAnswer(session.repository, "1000", true)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { StatsSupport.StatsScreen({}, {}) } })
        AppHost.settle()
        AppHost.waitFor(activity) { "Average of all pilots" in AppHost.texts(activity) }
        val texts = AppHost.texts(activity)
        val row = texts.indexOf("Average of all pilots")
        assertTrue(texts.toString(), row > 0 && texts[row + 1] == "62 %")
    }
}
