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

/**
 * From the start: after a round answered right, the statistics draw the first commit's charts (SceneComposablesKt,
 * called by the content lambdas of app/dashboard/load): the subject mix's ring (RotatingHeadline: the track, then one
 * arc a subject clockwise from twelve o'clock), the 30 days' line (ProgressDots: base line and the day path) and the
 * accuracy trend's bars (HorizontalTrack).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class StatisticsChartsTest {
    @Test
    fun theRingLineAndBarsAreDrawnAfterARound() {
        val questions = Json { ignoreUnknownKeys = true }.decodeFromString<List<Question>>(QuestionRepository.SAMPLE_QUESTIONS_JSON)
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            AppHost.playSubject(activity, "Air Law")
            while ("Continue" !in AppHost.texts(activity)) {
                val texts = AppHost.texts(activity)
                val question = questions.first { it.getTranslation("EN").q in texts }
                AppHost.tap(activity, "ABCD"[question.correctIndex] + " " + question.getTranslation("EN").options[question.correctIndex])
                AppHost.tap(activity, "Next")
            }
            AppHost.back(activity)
            AppHost.tap(activity, "Statistics")
            val texts = AppHost.texts(activity)
            assertTrue(texts.toString(), "Subject mix" in texts && "Accuracy trend" in texts)

            // The ring, 132 dp square: its track, then the subjects' arcs end to end round the circle.
            val ring = CanvasNodes.arcs(activity, "SizeElement DrawBehindElement").single()
            assertEquals(listOf(0f, 360f), ring[0].toList())
            val legend = texts.subList(texts.indexOf("Subject mix") + 1, texts.indexOf("Coverage"))
            assertEquals(legend.toString(), legend.size / 2, ring.size - 1)
            var start = -90f
            for (arc in ring.drop(1)) {
                assertEquals(start, arc[0], 0.01f)
                start += arc[1]
            }
            assertEquals(270f, start, 0.01f)

            // The line: its base line and the path through the 30 days' question counts.
            val line = CanvasNodes.drawEach(activity, "FillElement LayoutWeightElement DrawBehindElement").single()
            assertEquals(1, line.linePaintHistoryCount)
            assertEquals(1, line.pathPaintHistoryCount)

            // The trend: a bar for each point, the round's right answers raising them.
            val bars = CanvasNodes.drawEach(activity, "FillElement SizeElement DrawBehindElement").single()
            assertTrue(bars.rectPaintHistoryCount > 1)
            assertTrue((0 until bars.rectPaintHistoryCount).any { bars.getDrawnRect(it).rect.height() > 0f })
        }
    }
}
