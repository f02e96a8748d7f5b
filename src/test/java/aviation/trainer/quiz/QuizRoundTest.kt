/*
 * Plays quiz rounds on the bundled sample questions under Robolectric. QuizViewModel is driven
 * either directly through the lambda classes the screen uses (ViewModelFactoryLambda,
 * AnswerFeedbackLambda, QuizActionLambda, QuizEventLambda) or through QuizScreen hosted in a
 * ComposeView. Results are read from the view model's RoundState, from the repository's game
 * state, from the session's lastRoundResult, and from a raw count of AnswerHistoryEntity rows.
 * Loading and saving happen off the test thread, so every step that depends on them goes through
 * waitFor, which advances the main looper's clock until a condition holds.
 */
package aviation.trainer.quiz

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.cash.sqldelight.db.QueryResult
import app.drifter.RoundResultCard
import app.model.RoundState
import app.model.RoundStatus
import app.startup.SessionManager
import aviation.trainer.AviationApplication
import aviation.trainer.domain.Subject
import aviation.trainer.host.AppHost
import kotlinx.coroutines.runBlocking
import model.PowerUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Quiz rounds on the bundled sample, played through the view model and the screen as the app joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AviationApplication::class)
class QuizRoundTest {
    private val app = RuntimeEnvironment.getApplication() as AviationApplication
    private lateinit var session: SessionManager

    @Before
    fun seed() {
        session = app.sessionManager
        // Awaited before any round starts so the question repository has already answered a query;
        // the count itself is discarded.
        runBlocking { session.questionRepository.countQuestions() }
    }

    /** Runs the main looper (the clock moving 50 ms a step) until [done] holds; background loads finish meanwhile. */
    private fun waitFor(done: () -> Boolean) {
        // At most 1000 steps of 50 ms looper time, about 50 s simulated. The 5 ms real sleep gives
        // background threads time to progress between steps.
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // Reached only when the condition never held, so the test fails with a message instead of
        // carrying on.
        assertTrue("condition not reached", done())
    }

    /**
     * Null until the view model has loaded a round; the cast assumes questionState holds a
     * RoundState.
     */
    private fun round(vm: QuizViewModel) = vm.questionState.value as RoundState?

    private fun loaded(subject: Subject, area: String? = null, license: String? = null): QuizViewModel {
        // Creates the view model through the same factory lambda the screen uses, with empty
        // CreationExtras, then blocks until its first round is loaded.
        val vm = ViewModelFactoryLambda(session, session.repository, subject, area, license).invoke(androidx.lifecycle.viewmodel.CreationExtras.Empty) as QuizViewModel
        waitFor { round(vm) != null }
        return vm
    }

    private fun answer(vm: QuizViewModel, picked: Int) {
        val r = round(vm)!!
        // Builds the QuestionFrame the screen would pass for the current question (index,
        // question, "EN", hidden options, double-XP flag) and feeds picked to the answer callback,
        // as a tap on that option would.
        AnswerFeedbackLambda(app, vm, false, QuestionFrame(r.index, r.currentQuestion()!!, "EN", null, false, r.eliminated, r.doubleXpArmed)).invoke(picked)
    }

    /** The texts of a dialog window's Compose content. */
    private fun dialogTexts(dialog: android.app.Dialog): List<String> {
        // Depth-first search of the window's views for the first one that is a ViewRootForTest;
        // null when there is none.
        fun root(v: android.view.View): androidx.compose.ui.platform.ViewRootForTest? = v as? androidx.compose.ui.platform.ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Collects a node's Text entries, then its children's, in tree order; the unmerged tree
        // keeps each text separate.
        fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
            (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.map { it.text } ?: emptyList<String>()) +
                n.children.flatMap { texts(it) }
        return texts(root(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Reads the row count with raw SQL; the cursor is advanced once because COUNT(*) always yields
     * exactly one row.
     */
    private fun historyCount(): Long =
        session.database.driver().executeQuery(null, "SELECT COUNT(*) FROM AnswerHistoryEntity", { c -> c.next(); QueryResult.Value(c.getLong(0)!!) }, 0).value

    @Test
    fun aRoundPlayedOnTheScreenRecordsEveryAnswerAndSavesXpAndAvgas() {
        val before = session.repository.readGameState()
        var resultShown = false
        // Frames only when the clock moves: otherwise each timer step's bar animation advances the host's clock.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setContent { QuizScreen(Subject.AIR_LAW, { resultShown = true }, {}, {}, {}) }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The same key and class return the instance QuizScreen created; any other key would
        // create a new view model that never loads.
        val vm = ViewModelProvider(activity)["play-AIR_LAW", QuizViewModel::class.java]
        waitFor { round(vm) != null }
        AppHost.settle()
        val count = round(vm)!!.questions.size
        // At least two questions, so the loop also covers moving on with Next between questions.
        assertTrue(count > 1)
        // Each pass taps the right option and then Next; the last Next ends the round, which calls
        // the first QuizScreen callback.
        repeat(count) {
            val question = round(vm)!!.currentQuestion()!!
            // An option reads as its letter and its text.
            AppHost.tap(activity, "ABCD"[question.correctIndex] + " " + question.getTranslation("EN").options[question.correctIndex])
            // Tapping an option moves the round to ANSWERED straight away, before Next.
            assertEquals(RoundStatus.ANSWERED, round(vm)!!.status)
            AppHost.tap(activity, "Next")
        }
        waitFor { resultShown }

        // One history row per answered question, written by the time the result callback ran.
        assertEquals(count.toLong(), historyCount())
        val after = session.repository.readGameState()
        assertEquals(before.totalXp + count, after.totalXp) // a minute of flight time per right answer
        // For example, 5 right answers give 5 more gems and 5 more answered questions than before
        // the round.
        assertEquals(before.gems + count, after.gems)
        assertEquals(before.totalAnswered + count, after.totalAnswered)
        assertEquals(count, session.lastRoundResult.value!!.correct)
        // A first round unlocks the first-answer and first-right-answer badges.
        assertTrue(after.unlockedBadgeIds.containsAll(listOf("first-flight", "first-correct")))
        assertTrue(session.lastRoundResult.value!!.newBadges.map { (it as app.model.Badge).id }.containsAll(listOf("first-flight", "first-correct")))
    }

    @Test
    fun quittingAfterConfirmationSavesTheAnswersGivenAndGoesBack() {
        var back = false
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setContent { QuizScreen(Subject.METEOROLOGY, {}, { back = true }, {}, {}) }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val vm = ViewModelProvider(activity)["play-METEOROLOGY", QuizViewModel::class.java]
        waitFor { round(vm) != null }
        AppHost.settle()
        val question = round(vm)!!.currentQuestion()!!
        AppHost.tap(activity, "ABCD"[question.correctIndex] + " " + question.getTranslation("EN").options[question.correctIndex])
        // With one answer given, back does not leave at once but opens the confirm dialog checked
        // below.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts(dialog).toString(), dialogTexts(dialog).contains("Quit this round?"))
        AppHost.tapTop(activity, "Quit round")
        assertTrue(back)
        // The test waits for hintState to turn true before reading lastRoundResult and the stored
        // totals.
        waitFor { vm.hintState.value == true }
        assertEquals(1, session.lastRoundResult.value!!.answered)
        // Only the single question answered before quitting is stored, so the stored total is
        // exactly 1.
        assertEquals(1, session.repository.readGameState().totalAnswered)
    }

    @Test
    fun aWrongAnswerCostsAHeartAndEndsTheStreak() {
        val vm = loaded(Subject.AIR_LAW)
        answer(vm, round(vm)!!.currentQuestion()!!.correctIndex)
        assertEquals(1, round(vm)!!.streak)
        QuizActionLambda(vm, 0).invoke()
        val lives = round(vm)!!.lives
        // Always another option than the right one: correctIndex 3 gives (3 + 1) % 4 = 0.
        val wrong = (round(vm)!!.currentQuestion()!!.correctIndex + 1) % 4
        answer(vm, wrong)
        val r = round(vm)!!
        assertEquals(lives - 1, r.lives)
        assertEquals(0, r.streak)
        assertEquals(1, r.bestStreak)
        assertEquals(wrong, r.pickedIndex)
        // answerLog holds one Boolean per answer in order: the right first answer, then the wrong
        // one.
        assertEquals(listOf<Any?>(true, false), r.answerLog.toList())
    }

    @Test
    fun fiftyFiftyHidesExactlyTwoWrongOptionsAndUsesOneStock() {
        val vm = loaded(Subject.AIR_LAW)
        // The stored stock is read before use, so it can be compared with the stored value
        // afterwards.
        val stock = session.repository.readGameState().fifty
        val start = round(vm)!!
        QuizEventLambda(vm, 0).invoke(PowerUp.FIFTY)
        // Waits both for hidden options and for loading to end before the stored stock is read
        // again.
        waitFor { round(vm)!!.eliminated.isNotEmpty() && !vm.loading }
        val r = round(vm)!!
        assertEquals(2, r.eliminated.size)
        // The right option is never one of the hidden ones.
        assertFalse(r.currentQuestion()!!.correctIndex in r.eliminated)
        // The round's own count and the stored stock each drop by one.
        assertEquals(start.roundPowerUps.fifty - 1, r.roundPowerUps.fifty)
        assertEquals(stock - 1, session.repository.readGameState().fifty)
        // Once per question: a second use changes nothing.
        QuizEventLambda(vm, 0).invoke(PowerUp.FIFTY)
        waitFor { !vm.loading }
        assertEquals(r.eliminated, round(vm)!!.eliminated)
        assertEquals(stock - 1, session.repository.readGameState().fifty)
    }

    @Test
    fun finishingARoundShowsItsResultCardWithContinue() {
        val vm = loaded(Subject.NAVIGATION)
        val r = round(vm)!!
        answer(vm, r.currentQuestion()!!.correctIndex)
        vm.checkCompletion() // quitting after one answer finishes the round with that answer
        waitFor { vm.hintState.value == true }
        val result = session.lastRoundResult.value
        assertNotNull(result)
        assertEquals(1, result!!.answered)
        assertEquals(1, result.correct)
        // One right answer gives 60 flight seconds, shown on the card below as "+1 min".
        assertEquals(60, result.flightSecondsGained)
        assertEquals(1, result.gemsGained)

        var continued = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { RoundResultCard(result, { continued = true }) } })
        AppHost.settle()
        val texts = AppHost.texts(activity)
        // The labels with their values: one minute, one Avgas, and a best run of 1 answer.
        assertTrue(texts.toString(), texts.containsAll(listOf("Flight time", "+1 min", "Avgas", "+1", "Best run", "1")))
        AppHost.tap(activity, "Continue")
        assertTrue(continued)
    }

    @Test
    fun aRadioRoundDrawsOnlyCommunicationQuestions() {
        // No area and license "PPL_A"; every question drawn must still belong to COMMUNICATION.
        val vm = loaded(Subject.COMMUNICATION, area = null, license = "PPL_A")
        val questions = round(vm)!!.questions
        assertTrue(questions.isNotEmpty())
        // Checks each question's own subject, not only the round's subject.
        assertEquals(setOf(Subject.COMMUNICATION), questions.map { it!!.subject }.toSet())
        assertEquals(Subject.COMMUNICATION, round(vm)!!.subject)
    }

    @Test
    fun theTimerRunningOutCountsAsAWrongAnswer() {
        val vm = loaded(Subject.AIR_LAW)
        val lives = round(vm)!!.lives
        // No answer is given; moving the looper clock lets the question timer run out and end the
        // question.
        waitFor { round(vm)!!.status == RoundStatus.ANSWERED }
        assertEquals(lives - 1, round(vm)!!.lives)
        // A null pickedIndex tells a timeout apart from a wrong option that was picked.
        assertEquals(null, round(vm)!!.pickedIndex)
        // The timeout is written to history as an answer; the test waits because the write can
        // follow the status change.
        waitFor { historyCount() == 1L }
    }
}
