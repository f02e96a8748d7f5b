/*
 * Exercises the app's local SQLite store under Robolectric, each test opening fresh
 * DatabaseHolders over an AndroidSqliteDriver on "aviation.db". Settings, game state, the question
 * catalogue, resets and answer history are each written through one holder or store and then read
 * back through queries or a second holder. Because every open() targets the same file name, a
 * later holder sees what an earlier one wrote, which is how persistence across reopening is
 * checked. Coroutine-based helpers are invoked directly inside runBlocking rather than launched.
 */
package app.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data2.Registry
import app.database.DatabaseHolder
import app.database.DatabaseSchema
import app.db.AnswersByDay
import app.db.AnswersByDayQuery
import app.db.AnswersBySubjectSince
import app.db.AnswersBySubjectSinceQuery
import app.db.CountQuestionsForLicenseQuery
import app.support.dispatch.DispatchFunction
import io.ktor.client.plugins.d_2
import app.mapping.CaseMapper
import aviation.trainer.domain.GameState
import aviation.trainer.domain.Subject
import aviation.trainer.domain.SubjectStats
import com.google.android.gms.internal.measurement.h4_2
import app.feed.QuestionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The local store as SessionManager joins it: one DatabaseHolder on "aviation.db", reopened where it matters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataLayerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Every call builds a new driver and holder, so two calls in one test share the file's
     * contents but not a connection.
     */
    private fun open() = DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, context, "aviation.db"))

    /**
     * The registry needs both database and json set before QuestionRepository or
     * LoadByKeyCoroutine read from it.
     */
    private fun registry(holder: DatabaseHolder) = Registry().also { it.database = holder; it.json = JsonFormats.json }

    @Test
    fun settingsWrittenThroughTheStoreComeBackAfterReopening() = runBlocking {
        val first = SettingsStore(open(), "DE")
        PreferenceUpdateCoroutine(first, "BZF_I", null, "BZF_I", 3).invoke(this, null)
        SettingWriter(1, first, "true", true).run()
        assertEquals("BZF_I", first.state.value.selectedLicense)
        // The first driver is closed before the second opens, so the values asserted below come
        // from a fresh connection to the file.
        first.database.driver().close()

        val reopened = SettingsStore(open(), "DE")
        val loaded = SettingsLoader(reopened, 1).run() as AppSettings
        assertEquals("BZF_I", loaded.selectedLicense)
        assertTrue(loaded.examMode)
        assertEquals("DE", loaded.displayLanguage)
        // The study time is never written here, so 18 * 60 = 1080 is what loading yields on its
        // own.
        assertEquals(18 * 60, loaded.studyTimeMinute)
        // Loading must also publish its result, so the returned settings and the store's flow
        // value are equal.
        assertEquals(loaded, reopened.stateFlow.value)
    }

    @Test
    fun aSavedGameStateLoadsBackAndTheMergeKeepsLocalGains() = runBlocking {
        val state = GameState(
            totalXp = 120, totalAnswered = 10, totalCorrect = 7, gems = 5, lastPlayedDay = LocalDate(2026, 12, 1),
            unlockedBadgeIds = setOf("first-flight"), perSubject = mapOf(Subject.AIR_LAW to SubjectStats(10, 7)), fifty = 1,
        )
        // Saving and reading go through separate holders, so the equality proves a round trip
        // through the database.
        GameStateRepository(open(), false).saveState(state)
        val loaded = GameStateRepository(open(), true).readGameState()
        assertEquals(state, loaded)

        val base = GameState(totalXp = 100, gems = 10)
        val remote = GameState(totalXp = 150, gems = 5, unlockedBadgeIds = setOf("remote"))
        // With base 100, remote 150 and local 120 the expected XP is 150 + (120 - 100) = 170;
        // local gems of 0 win over remote 5, and badges are the union of both sides.
        val merged = GameStateRepository.mergeStates(remote, base, loaded.copy(gems = 0))
        assertEquals(170, merged.totalXp)
        assertEquals(0, merged.gems)
        assertEquals(setOf("remote", "first-flight"), merged.unlockedBadgeIds)
        assertEquals(SubjectStats(10, 7), merged.perSubject[Subject.AIR_LAW])
    }

    @Test
    fun seedingFromTheBundledSampleFillsTheCatalogue() = runBlocking {
        val holder = open()
        val repository = QuestionRepository(registry(holder), h4_2(context))
        // Counting on a new database returns the sample's size, so seeding has happened by the
        // time the count returns.
        val seeded = repository.countQuestions()
        val sample = repository.parseQuestions(QuestionRepository.SAMPLE_QUESTIONS_JSON)
        assertEquals(sample.size, seeded)
        // Each license's count must equal the number of sample questions listing that license.
        for (license in listOf("PPL_A", "BZF_I")) {
            val count = CountQuestionsForLicenseQuery(holder.queries, license, CaseMapper(26)).executeAsOne() as Long
            assertEquals(sample.count { license in it.licenses }.toLong(), count)
        }
        val byId = LoadByKeyCoroutine(registry(holder), sample.first().id, null, 0).invokeSuspend(Unit)
        assertEquals(sample.first(), byId)
    }

    @Test
    fun resetClearsThePlayerTablesAndKeepsThemeBadgesWhenAsked() = runBlocking {
        val holder = open()
        GameStateRepository(holder, false).saveState(GameState(totalXp = 50, unlockedBadgeIds = setOf("theme-aurora", "streak-3")))
        // A history row is inserted so the reset has more than game state to clear.
        holder.queries.insertAnswerHistory("1000", 1, "2026-12-01T10:00:00Z")
        // With keepThemeBadges the expected survivor is "theme-aurora" alone; "streak-3" is
        // removed and the game state reads back as the default.
        holder.gameStateQueries.clearAllTables(keepThemeBadges = true)
        assertEquals(GameState(), GameStateRepository(holder, true).readGameState())
        assertEquals(listOf("theme-aurora"), holder.gameStateQueries.allUnlockedBadges().executeAsList().map { it.badgeId })
        holder.gameStateQueries.clearAllTables()
        assertEquals(emptyList<Any>(), holder.gameStateQueries.allUnlockedBadges().executeAsList())
    }

    @Test
    fun recordedAnswersShowUpInTheHistoryByDayAndBySubject() = runBlocking {
        val holder = open()
        // Seeding the catalogue first lets the recorded answers join to their questions' subjects.
        QuestionRepository(registry(holder), h4_2(context)).countQuestions()
        val store = GameStateRepository(holder, true)
        AnswerRecorder().recordAnswer(store, "1000", true)
        AnswerRecorder().recordAnswer(store, "1730", false)
        AnswerRecorder().recordAnswer(store, "1001", true)

        val byDay = AnswersByDayQuery(holder.queries, "+0 minutes", "2000-01-01", DispatchFunction(22, d_2(6))).executeAsList()
        // Three answers with two right give the single day row (3, 2).
        assertEquals(listOf(3L to 2L), byDay.map { (it as AnswersByDay).answered to it.correct })
        val bySubject = AnswersBySubjectSinceQuery(holder.queries, "2000-01-01", DispatchFunction(17, d_2(5))).executeAsList()
            .associate { (it as AnswersBySubjectSince).subjectId to (it.answered to it.correct) }
        // Only two answers appear by subject: 1000 under AIR_LAW and 1730 under COMMUNICATION,
        // while 1001 adds to neither.
        assertEquals(mapOf("AIR_LAW" to (1L to 1L), "COMMUNICATION" to (1L to 0L)), bySubject)
    }

    @Test
    fun answersWaitInMemoryUntilTheStoreIsReadyAndAreWrittenOnFlush() = runBlocking {
        val holder = open()
        val store = GameStateRepository(holder, false)
        AnswerRecorder().recordAnswer(store, "1000", true)
        // The raw count goes straight through the driver, showing no history row exists while the
        // answer is only held in memory.
        assertEquals(0L, holder.queries.driver().executeQuery(null, "SELECT COUNT(*) FROM AnswerHistoryEntity", { c -> c.next(); app.cash.sqldelight.db.QueryResult.Value(c.getLong(0)) }, 0).value)
        store.flushPending(true)
        assertEquals(1L, holder.queries.driver().executeQuery(null, "SELECT COUNT(*) FROM AnswerHistoryEntity", { c -> c.next(); app.cash.sqldelight.db.QueryResult.Value(c.getLong(0)) }, 0).value)
        // After the flush the reconcile mutex is expected to hold nothing.
        assertTrue(store.reconcileMutex.isEmpty())
    }
}
