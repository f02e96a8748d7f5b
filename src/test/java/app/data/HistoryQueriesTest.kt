/*
 * Runs HistoryQueryLambda on Dispatchers.IO for each case it selects: 0 the 30-day series, 1
 * per-subject totals, 2 the answer history's row count, 3 pruning, 4 the weekday-by-hour grid, and
 * 5 badge unlocks. Each test opens a database, fills it through AnswerRecorder,
 * insertAnswerHistory or plain SQL, and casts the result to the type its case returns.
 */
package app.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data2.Registry
import app.database.DatabaseHolder
import app.database.DatabaseSchema
import app.feed.QuestionRepository
import app.model.DayPoint
import app.model.RhythmCell
import app.model.SubjectPoint
import aviation.trainer.domain.Subject
import com.google.android.gms.internal.measurement.h4_2
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The six stats-history queries, run the way StatsRepository's callers run them: withContext(IO, HistoryQueryLambda). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryQueriesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    private fun open() = DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, context, "aviation.db"))

    @Suppress("UNCHECKED_CAST")
    private suspend fun history(stats: StatsRepository, case: Int): Any? =
        withContext(Dispatchers.IO, HistoryQueryLambda(stats, null, case) as suspend CoroutineScope.() -> Any?)

    /**
     * The timestamp is stored as Instant.toString text, which is ISO-8601 in UTC; every row uses
     * question 1000 and the value 1.
     */
    private fun insertAnswer(holder: DatabaseHolder, at: Instant) =
        holder.queries.insertAnswerHistory("1000", 1, at.toString())

    @Test
    fun recordedAnswersMakeThe30DaySeriesAndThePerSubjectTotals() = runBlocking {
        val holder = open()
        val stats = StatsRepository(holder, null)
        QuestionRepository(Registry().also { it.database = holder; it.json = JsonFormats.json }, h4_2(context)).countQuestions()
        val store = GameStateRepository(holder, true)
        AnswerRecorder().recordAnswer(store, "1000", true)
        AnswerRecorder().recordAnswer(store, "1730", false)
        AnswerRecorder().recordAnswer(store, "1001", true)

        // Case 0 returns 30 DayPoints, oldest first and ending today; today's DayPoint holds the
        // three answers with two correct, and the earlier days add nothing, so the sum is 3.
        val days = history(stats, 0) as List<DayPoint>
        val today = LocalDate.now()
        assertEquals((29 downTo 0).map { today.minusDays(it.toLong()).toString() }, days.map { it.day })
        assertEquals(DayPoint(today.toString(), 3, 2), days.last())
        assertEquals(3, days.sumOf { it.answered })

        // Case 1 gives AIR_LAW (1 answered, 1 correct) for question 1000 and COMMUNICATION (1, 0)
        // for 1730.
        val subjects = (history(stats, 1) as List<SubjectPoint>).toSet()
        assertEquals(setOf(SubjectPoint(Subject.AIR_LAW, 1, 1, null), SubjectPoint(Subject.COMMUNICATION, 1, 0, null)), subjects)
    }

    @Test
    fun pruneRemovesOnlyAnswersOlderThan400Days() = runBlocking {
        val holder = open()
        val stats = StatsRepository(holder, null)
        val now = Instant.now()
        // There are three rows, 401 days old, 399 days old and new: case 2 counts 3, case 3 prunes
        // and returns Unit, and afterwards only the 401-day-old row is gone, leaving 2.
        insertAnswer(holder, now.minus(401, ChronoUnit.DAYS))
        insertAnswer(holder, now.minus(399, ChronoUnit.DAYS))
        insertAnswer(holder, now)
        assertEquals(3, history(stats, 2))
        assertEquals(Unit, history(stats, 3))
        assertEquals(2, history(stats, 2))
    }

    @Test
    fun theWeekdayHourGridCountsAnAnswerInItsLocalHour() = runBlocking {
        val saved = TimeZone.getDefault()
        // A zone at UTC+5:30 moves the answer's local hour and day away from UTC; the finally
        // block restores the default zone for the other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val holder = open()
            // Yesterday at 20:00 UTC is 01:30 the following day in Kolkata, so the cell has to use
            // the local day and hour rather than the UTC ones.
            val at = Instant.now().truncatedTo(ChronoUnit.DAYS).minus(1, ChronoUnit.DAYS).plus(20, ChronoUnit.HOURS)
            insertAnswer(holder, at)
            val grid = history(StatsRepository(holder, null), 4) as List<RhythmCell>
            val local = at.atZone(ZoneId.of("Asia/Kolkata"))
            assertEquals(7 * 24, grid.size)
            // 7 × 24 = 168 cells, and only one is non-zero; its weekday is dayOfWeek.value % 7, so
            // Sunday (7) becomes 0 and Monday stays 1. The first cell is day 0, hour 0, with no
            // answers.
            assertEquals(listOf(RhythmCell(local.dayOfWeek.value % 7, local.hour, 1)), grid.filter { it.answered > 0 })
            assertEquals(RhythmCell(0, 0, 0), grid.first())
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun badgeUnlocksListNewestFirstWithoutThemeBadges() = runBlocking {
        val holder = open()
        for ((badge, at) in listOf("first-flight" to "2026-01-02 10:00:00", "theme-aurora" to "2026-03-01 10:00:00", "hot-streak-5" to "2026-02-01 10:00:00")) {
            // The rows are inserted with plain SQL; the 2 is the number of bound parameters, bound
            // by index from 0.
            holder.queries.driver().execute(null, "INSERT INTO UnlockedBadgeEntity(badgeId, unlockedAt) VALUES (?, ?)", 2) {
                bindString(0, badge)
                bindString(1, at)
            }
        }
        // Case 5 returns (badgeId, unlockedAt) pairs newest first and leaves out theme-aurora even
        // though it is the newest unlock.
        assertEquals(
            listOf("hot-streak-5" to "2026-02-01 10:00:00", "first-flight" to "2026-01-02 10:00:00"),
            history(StatsRepository(holder, null), 5),
        )
    }
}
