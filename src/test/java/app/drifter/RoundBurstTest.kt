package app.drifter

import app.feed.QuestionRepository
import aviation.trainer.MainActivity
import aviation.trainer.domain.Question
import aviation.trainer.host.AppHost
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas

/**
 * From the start: in an Air Law round a right answer draws the burst (the quiz screen's ConfettiBurst runs the first
 * commit's ParticleField: 28 squares, drawn by DispatchFunction kind 0, flying out from the middle); before an
 * answer and after a wrong one nothing is drawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class RoundBurstTest {
    private val questions = Json { ignoreUnknownKeys = true }.decodeFromString<List<Question>>(QuestionRepository.SAMPLE_QUESTIONS_JSON)

    /** The burst's canvas fills the round's box; the other full-size canvases draw no squares. */
    private fun burst(activity: MainActivity): ShadowLegacyCanvas = CanvasNodes.draw(activity, "FillElement DrawBehindElement")

    /** Taps the shown question's right option, or with [right] false the one after it. */
    private fun answer(activity: MainActivity, right: Boolean) {
        val texts = AppHost.texts(activity)
        val question = questions.first { it.getTranslation("EN").q in texts }
        val options = question.getTranslation("EN").options
        val picked = if (right) question.correctIndex else (question.correctIndex + 1) % options.size
        AppHost.tap(activity, "ABCD"[picked] + " " + options[picked])
    }

    @Test
    fun aRightAnswerDrawsTheBurstAndAWrongOneNothing() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            AppHost.playSubject(activity, "Air Law")
            assertEquals(0, burst(activity).rectPaintHistoryCount)

            answer(activity, right = true)
            assertTrue(AppHost.screen(activity), "Correct!" in AppHost.texts(activity))
            val drawn = burst(activity)
            assertEquals(28, drawn.rectPaintHistoryCount)
            val squares = (0 until 28).map { drawn.getDrawnRect(it).rect }
            // 10 x 10 squares around their particles, which have left the middle of the 400 x 1000 box.
            assertTrue(squares.all { Math.abs(it.width() - 10f) < 0.01f && Math.abs(it.height() - 10f) < 0.01f })
            assertTrue(squares.toString(), squares.any { Math.hypot(it.centerX() - 200.0, it.centerY() - 500.0) > 150.0 })

            AppHost.tap(activity, "Next")
            answer(activity, right = false)
            assertTrue(AppHost.screen(activity), "Wrong" in AppHost.texts(activity))
            assertEquals(0, burst(activity).rectPaintHistoryCount)
        }
    }
}
