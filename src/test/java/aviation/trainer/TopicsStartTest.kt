package aviation.trainer

import aviation.trainer.host.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start: the topic list of the shipped topics.json by subject, then an article with its sample question,
 * an option selected and the answer revealed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class TopicsStartTest {
    @Test
    fun theTopicListFiltersBySubjectAndOpensAnArticle() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            AppHost.tap(activity, "Topics")
            AppHost.tap(activity, "Meteorology")
            val list = AppHost.texts(activity)
            assertTrue(AppHost.screen(activity), "Thunderstorms" in list)
            assertFalse(list.toString(), "VFR weather minima" in list)
            // A row opens topic/<slug>: the article's sections and its sample question.
            AppHost.tap(activity, "METEOROLOGY Thunderstorms")
            val article = AppHost.texts(activity)
            assertTrue(AppHost.screen(activity), "Life cycle" in article && "SAMPLE QUESTION" in article)
            assertTrue(article.toString(), "Which stage of a thunderstorm has both updraughts and downdraughts?" in article)
            // Select a wrong option, then reveal: the result line and the explanation; the options take no more taps.
            AppHost.tap(activity, "B")
            AppHost.tap(activity, "Show answer")
            val revealed = AppHost.texts(activity)
            assertTrue(AppHost.screen(activity), "Wrong answer" in revealed && "Show answer" !in revealed)
            assertTrue(revealed.toString(), "In the mature stage precipitation drags air down beside the updraughts." in revealed)
            assertTrue(AppHost.screen(activity), "\"A The mature stage\" role=Button clickable disabled" in AppHost.screen(activity))
        }
    }
}
