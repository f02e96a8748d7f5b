package aviation.trainer

import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the start: the statistics show their empty text before any round, and the round's figures after one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class StatisticsStartTest {
    @Test
    fun emptyTextBeforeAnyRoundThenTheRoundsFigures() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            AppHost.tap(activity, "Statistics")
            assertTrue(AppHost.screen(activity), AppHost.texts(activity).any { it.startsWith("No flights logged yet") })
            activity.onBackPressedDispatcher.onBackPressed()
            AppHost.settle(activity)
            AppHost.tap(activity, "Air Law")
            // The subject's cinematic screen opens the round on a tap (or by itself when its time is up).
            if ("Air Law" in AppHost.texts(activity)) AppHost.tap(activity, "Air Law")
            var answered = 0
            while ("Continue" !in AppHost.texts(activity)) {
                AppHost.tap(activity, "A")
                AppHost.tap(activity, "Next")
                answered++
            }
            activity.onBackPressedDispatcher.onBackPressed()
            AppHost.settle(activity)
            AppHost.tap(activity, "Statistics")
            val texts = AppHost.texts(activity)
            // The overview row (OverviewContent): the questions of the round above their label.
            assertEquals(AppHost.screen(activity), answered.toString(), texts[texts.indexOf("QUESTIONS") - 1])
            // This week (ScreenContentLambda mode 10, its rows ScreenContentLambda2's default kind): the round's answers,
            // raised against an empty week before; the streaks (mode 9, kind 7): today's flight is 0 days ago.
            val week = texts.subList(texts.indexOf("This week"), texts.indexOf("Streaks"))
            assertEquals(week.toString(), listOf(answered.toString(), "▲", "QUESTIONS"), week.subList(2, 5))
            assertEquals(texts.toString(), "0", texts[texts.indexOf("LAST FLIGHT") - 1])
            // Rank progress (RankProgressContent) and the daily goal (ProgressSummaryContent).
            assertTrue(texts.toString(), "TO NEXT RANK" in texts && "Student Pilot" in texts)
            assertTrue(texts.toString(), texts.any { it.endsWith(" / 30 min") })
            // Accuracy per subject (SubjectBreakdownContent, variant 0): an answered subject's short label and its
            // accuracy (the sample holds one Air Law question, so the round widens to every subject).
            val breakdown = texts.indexOf("You and other pilots")
            assertTrue(texts.toString(), breakdown >= 0 && texts[breakdown + 2].endsWith("%"))
            // Coverage (SubjectProgressLoader kind 1, drawn by SubjectBreakdownContent variant 1): "answered / total" per
            // subject; the round's distinct questions add up to the answers given.
            val coverage = texts.subList(texts.indexOf("Coverage"), breakdown).filter { " / " in it }
            assertEquals(texts.toString(), answered, coverage.sumOf { it.substringBefore(" / ").toInt() })
        }
    }
}
