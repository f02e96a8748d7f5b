/*
 * Shows topicScreen for a slug in a bare ComponentActivity, with topics supplied by setting
 * TopicRepository.cache directly. Each test fills that cache, composes the screen and settles. It
 * then reads the rendered texts through AppHost and taps by label. Resetting the cache to null
 * after each test keeps one test's topics out of the next.
 */
package app.topics

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import aviation.trainer.host.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stand.Composers

/** The topic article route: a slug's topic with its sections and sample question; picking and revealing the answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopicScreenTest {
    @After
    fun clear() {
        TopicRepository.cache = null
    }

    /**
     * Builds and sets up a fresh activity per call and settles once after setting content, so
     * texts are readable on return.
     */
    private fun show(slug: String): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val onBack: jd.a_2 = jd.a_2 { tc.b0_2.a }
        activity.setContentView(
            ComposeView(activity).apply { setContent { TopicsScreenKt.topicScreen(slug, onBack, Composers.wrap(currentComposer), 0) } },
        )
        AppHost.settle()
        return activity
    }

    @Test
    fun showsTheTopicOfTheSlugAndRevealsTheSampleAnswer() {
        // The cache is keyed by slug, and "qnh" is the slug shown. The sample question's correct
        // index 1 is "Airfield elevation", which appears on screen as option "B".
        TopicRepository.cache = linkedMapOf(
            "qnh" to Topic(
                "qnh", "METEOROLOGY", "Meteorology", "Setting the QNH", "", "Why the altimeter needs it",
                listOf(Section("What it is", "QNH is the pressure at sea level.")),
                SampleQuestion("What does QNH show on the ground?", listOf("Zero", "Airfield elevation"), 1, "It reads elevation."),
                "",
            ),
        )
        val activity = show("qnh")
        var texts = AppHost.texts(activity)
        // An empty hero headline shows the title in its place.
        assertTrue(texts.toString(), texts.containsAll(listOf("METEOROLOGY", "Setting the QNH", "Why the altimeter needs it", "What it is", "QNH is the pressure at sea level.", "What does QNH show on the ground?")))
        // The answer stays hidden until it is revealed.
        assertFalse("Correct answer" in texts)

        AppHost.tap(activity, "B Airfield elevation")
        // An option is picked before revealing. After the reveal the correct answer and its
        // explanation show, and the button is gone.
        AppHost.tap(activity, "Show answer")
        texts = AppHost.texts(activity)
        assertTrue(texts.toString(), "Correct answer" in texts && "It reads elevation." in texts)
        assertFalse("Show answer" in texts)
    }

    @Test
    fun anUnknownSlugShowsTheEndOfFeed() {
        // An empty cache makes any slug unknown, which leads to the end-of-feed text.
        TopicRepository.cache = linkedMapOf()
        assertTrue("You've reached the end." in AppHost.texts(show("missing")))
    }
}
