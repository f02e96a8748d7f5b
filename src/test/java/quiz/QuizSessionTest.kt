/*
 * Builds a SQLite-backed DatabaseHolder, a Registry and a GameStateRepository around it, then
 * drives QuizSession's round selection. Each test stores questions, either the shipped catalogue
 * plus extras or only its own radio questions. It then checks which ids a round holds, or which
 * one comes first. QuizSession is given a Random seeded with 7, so the picks and their order
 * repeat from run to run.
 */
package quiz

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data.GameStateRepository
import app.data.JsonFormats
import app.data2.Registry
import app.database.DatabaseHolder
import app.database.DatabaseSchema
import app.feed.QuestionRepository
import app.model.RoundConfig
import app.model.RoundMode
import aviation.trainer.domain.Question
import aviation.trainer.domain.QuestionText
import aviation.trainer.domain.Subject
import com.google.android.gms.internal.measurement.h4_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.random.Random

/** Rounds from the local catalogue: the shipped catalogue plus a few questions per case (radio: only the case's own). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizSessionTest {
    private val holder = DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, ApplicationProvider.getApplicationContext<Application>(), "aviation.db"))
    private val registry = Registry().also { it.database = holder; it.json = JsonFormats.json }
    private val repository = GameStateRepository(holder, true)
    /**
     * QuizSession's fields are set by name as they stand: the registry, the repository and the
     * seeded Random.
     */
    private val session = QuizSession().also { it.backendName = registry; it.payload = repository; it.context = Random(7) }
    /**
     * The first test shows how these values come out: 30 becomes the round's timeLeft and 3 its
     * lives.
     */
    private val config = RoundConfig(30, 10, 3, RoundMode.LEARN)

    /**
     * countQuestions runs before the extras are inserted. The first test relies on this to find
     * catalogue question 1000 in the round.
     */
    private fun seed(vararg extra: Question) = runBlocking {
        QuestionRepository(registry, h4_2(ApplicationProvider.getApplicationContext())).countQuestions()
        extra.forEach { registry.insertQuestion(it) }
    }

    /**
     * Builds a question with one English text and four answers. Its licences come from the vararg,
     * so a question may carry several licences or none.
     */
    private fun question(id: String, subject: Subject, vararg licenses: String) =
        Question(id, subject, 0, mapOf("EN" to QuestionText("q$id", listOf("a", "b", "c", "d"))), licenses.toList())

    @Test
    fun aRoundHoldsOnlyTheSubjectsQuestionsOfTheLicence() = runBlocking {
        seed(question("5001", Subject.AIR_LAW, "PPL_A"), question("5002", Subject.AIR_LAW, "SPL"))
        val round = session.selectQuestions(Subject.AIR_LAW, config, "PPL_A")
        // Of the two extras only 5001 joins, because 5002 carries only SPL. 1000 is the
        // catalogue's Air Law question for PPL_A.
        assertEquals(setOf("1000", "5001"), round.questions.map { it!!.id }.toSet())
        assertEquals(Subject.AIR_LAW, round.subject)
        assertEquals(3, round.lives)
        assertEquals(30f, round.timeLeft)
    }

    @Test
    fun questionsLastAnsweredWrongComeFirst() = runBlocking {
        seed(question("5001", Subject.AIR_LAW, "PPL_A"))
        // 5001's only answer is wrong (0). 1000 is answered wrong and then right later, so only
        // 5001 counts as last answered wrong.
        holder.queries.insertAnswerHistory("5001", 0, "2026-12-01T10:00:00Z")
        holder.queries.insertAnswerHistory("1000", 0, "2026-12-01T10:01:00Z")
        holder.queries.insertAnswerHistory("1000", 1, "2026-12-01T10:02:00Z")
        assertEquals(listOf("5001"), repository.priorityQuestionIds())
        // The question last answered wrong leads the round, ahead of the catalogue question.
        assertEquals("5001", session.selectQuestions(Subject.AIR_LAW, config, "PPL_A").questions.first()!!.id)
    }

    @Test
    fun aRadioLicenceGetsOnlyCommunicationOfItsArea() = runBlocking {
        listOf(
            question("900005", Subject.COMMUNICATION, "BZF_I"),
            question("900030", Subject.COMMUNICATION, "BZF_I"),
            question("900006", Subject.AIR_LAW, "BZF_I"),
            question("900007", Subject.COMMUNICATION, "AZF"),
        ).forEach { registry.insertQuestion(it) }
        // With no topic, the round holds every Communication question of BZF_I. 900006 is the
        // wrong subject and 900007 the wrong licence.
        val round = session.selectRadioQuestions(null, "BZF_I", config)
        assertEquals(setOf("900005", "900030"), round.questions.map { it!!.id }.toSet())
        // The topic "qcodes" narrows that same set down to 900030 alone.
        assertEquals(listOf("900030"), session.selectRadioQuestions("qcodes", "BZF_I", config).questions.map { it!!.id })
    }
}
