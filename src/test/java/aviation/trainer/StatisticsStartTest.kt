package aviation.trainer

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import aviation.trainer.host.AppHost
import java.time.ZonedDateTime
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
    /** The grid's slot (weekday from Sunday = 0, times 24, plus the hour) of the local time now. */
    private fun slotNow(): Int = ZonedDateTime.now().let { it.dayOfWeek.value % 7 * 24 + it.hour }

    /** A layout node's children (its public getter is typed with a Compose-internal interface). */
    @Suppress("UNCHECKED_CAST")
    private fun LayoutInfo.children(): List<LayoutInfo> = javaClass.getMethod("getChildrenInfo").invoke(this) as List<LayoutInfo>

    /** The first node described by [description] that shows no text (the grid, whose semantics it clears). */
    private fun described(view: View, description: String): SemanticsNode? = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { it.flatMap(SemanticsNode::children).ifEmpty { null } }
            .flatten().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) && it.config.getOrNull(SemanticsProperties.Text) == null }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { described(view.getChildAt(it), description) }
        else -> null
    }

    @Test
    fun emptyTextBeforeAnyRoundThenTheRoundsFigures() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            AppHost.tap(activity, "Statistics")
            assertTrue(AppHost.screen(activity), AppHost.texts(activity).any { it.startsWith("No flights logged yet") })
            activity.onBackPressedDispatcher.onBackPressed()
            AppHost.settle(activity)
            AppHost.playSubject(activity, "Air Law")
            val firstSlot = slotNow()
            var answered = 0
            while ("Continue" !in AppHost.texts(activity)) {
                AppHost.tap(activity, "A")
                AppHost.tap(activity, "Next")
                answered++
            }
            val slots = setOf(firstSlot, slotNow())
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
            // The weekday × hour grid (HourlyGridContent): 7 rows, each a label and 24 boxes; the boxes share one
            // background but in the round's slot; the card's peak label names that hour.
            val rows = described(activity.window.decorView, "Your rhythm")!!.layoutInfo.children()
            val boxes = rows.flatMap { it.children().drop(1) }.map { box -> box.getModifierInfo().map { it.modifier } }
            val track = boxes.groupingBy { it }.eachCount().maxBy { it.value }.key
            val lit = boxes.indices.filter { boxes[it] != track }
            assertEquals(listOf(7, 168), listOf(rows.size, boxes.size))
            assertTrue(lit.toString() + slots, lit.isNotEmpty() && slots.containsAll(lit))
            val peak = texts[texts.indexOf("Rank progress") - 1]
            assertTrue(peak, lit.any { peak.endsWith(" \u00b7 ${it % 24}\u2013${it % 24 + 1} h") })
            // The activity card (StatsScreenContent): the 30-day summary; "Table" switches it to the recent days' rows.
            assertTrue(AppHost.screen(activity), "\"Last 30 days: $answered Questions, " in AppHost.screen(activity))
            AppHost.tap(activity, "Table")
            val table = AppHost.texts(activity)
            assertTrue(table.toString(), "Table" !in table && table.any { it.startsWith("$answered \u00b7 ") })
        }
    }
}
