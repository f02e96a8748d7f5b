/*
 * Fills the static TopicsSection cache by hand with two topics in two subjects, draws
 * TopicsSection alone in a bare activity, and reads its texts. Both titles show at first, and
 * tapping a subject chip hides the other subject's topic. Tapping a row hands that topic's slug to
 * the second callback.
 */
package topiclist

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.topics.Topic
import app.topics.TopicRepository
import aviation.trainer.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The topics route: the list by subject, the subject chips filter it, a tap selects a topic. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopicsSectionTest {
    /**
     * Only the slug, subject id and title are given; every other field is empty or null.
     */
    private fun topic(slug: String, subjectId: String, title: String) =
        Topic(slug, subjectId, "", title, "", "", emptyList(), null, "")

    @After
    fun clear() {
        // The cache is static, so it is reset after each test to keep these topics out of other
        // tests.
        TopicRepository.cache = null
    }

    @Test
    fun chipsFilterTheListAndATapSelectsTheTopic() {
        // The catalogue as topics.json would give it (the first commit ships no topics.json).
        TopicRepository.cache = linkedMapOf(
            "qnh" to topic("qnh", "METEOROLOGY", "Setting the QNH"),
            "airspace" to topic("airspace", "AIR_LAW", "Airspace classes"),
        )
        // Collects each slug the selection callback receives.
        val selected = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { TopicsSection({}, { selected += it }) } })
        AppHost.settle()
        var texts = AppHost.texts(activity)
        assertTrue(texts.containsAll(listOf("Setting the QNH", "Airspace classes")))

        // The chip for subject id AIR_LAW is labelled "Air Law".
        AppHost.tap(activity, "Air Law")
        texts = AppHost.texts(activity)
        assertTrue("Airspace classes" in texts)
        assertFalse("Setting the QNH" in texts)

        // The row reads as the subject in capitals followed by the title, so the tap uses that
        // combined text.
        AppHost.tap(activity, "AIR LAW Airspace classes")
        // A single tap gives exactly one selection, the row's slug.
        assertEquals(listOf("airspace"), selected)
    }
}
