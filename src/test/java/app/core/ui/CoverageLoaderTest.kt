/*
 * Runs SubjectProgressLoaderApp with kind 1 the way its callers do, as a block passed to
 * withContext on Dispatchers.IO. Its database gets questions through
 * QuestionRepository.countQuestions and answers through AnswerRecorder. The tests check that
 * coverage counts distinct answered questions and lists every subject, unanswered ones with 0.
 * They also check that a subject name narrows the result to that subject and that a failing query
 * yields an empty list.
 */
package app.core.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data.AnswerRecorder
import app.data.GameStateRepository
import app.data.JsonFormats
import app.data.StatsRepository
import app.data2.Registry
import app.database.DatabaseHolder
import app.database.DatabaseSchema
import app.feed.QuestionRepository
import app.model.CoveragePoint
import aviation.trainer.domain.Subject
import com.google.android.gms.internal.measurement.h4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The coverage loader (SubjectProgressLoader kind 1): distinct answered questions of each subject's total. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoverageLoaderTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * The loader is used as a suspend lambda with a CoroutineScope receiver; the unchecked cast
     * only lets it be passed to withContext.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun coverage(stats: StatsRepository, subjectId: String?) =
        withContext(Dispatchers.IO, SubjectProgressLoaderApp(subjectId, stats, null, 1) as suspend CoroutineScope.() -> List<CoveragePoint>)

    @Test
    fun aQuestionAnsweredTwiceCountsOnceAndOneSubjectCanBeAsked() = runBlocking {
        val holder = DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, context, "aviation.db"))
        // QuestionRepository is built on the same holder, so what countQuestions sets up is in the
        // database the stats read.
        QuestionRepository(Registry().also { it.database = holder; it.json = JsonFormats.json }, h4_2(context)).countQuestions()
        val store = GameStateRepository(holder, true)
        // Question 1000 is answered twice, right then wrong, yet AIR_LAW counts it as 1 answered.
        AnswerRecorder().recordAnswer(store, "1000", true)
        AnswerRecorder().recordAnswer(store, "1000", false)
        val stats = StatsRepository(holder, null)

        val all = coverage(stats, null)
        val law = all.single { it.subject == Subject.AIR_LAW }
        assertEquals(1, law.answered)
        // Every subject with questions is listed, an unanswered one with 0.
        assertEquals(0, all.single { it.subject == Subject.METEOROLOGY }.answered)
        // Passing AIR_LAW returns only that subject's point, equal to the one in the full list.
        assertEquals(listOf(law), coverage(stats, "AIR_LAW"))
    }

    @Test
    fun aFailingQueryGivesAnEmptyList() = runBlocking {
        val holder = DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, context, "aviation.db"))
        // With the driver closed, the loader's query fails and the loader returns an empty list
        // instead of throwing.
        holder.driver().close()
        assertEquals(emptyList<CoveragePoint>(), coverage(StatsRepository(holder, null), null))
    }
}
