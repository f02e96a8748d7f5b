package app.tasks

import app.auth.SupabaseAuthRepository
import app.model.Badge
import app.model.BadgeProgress
import app.model.RoundResult
import app.model.RoundState
import aviation.trainer.domain.SubjectStats
import aviation.trainer.quiz.QuizViewModel
import app.startup.SessionManager
import aviation.trainer.data.auth.AuthJson
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 18 reloads the session's profile on every sign-in state, so the profile always belongs to
 * the current user (signed out, it is null). No other kind is started.
 */
class MultiStepSuspendTask(
    private val auth: SupabaseAuthRepository?,
    private val manager: SessionManager?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The guest engine's task (SessionCallback kind 1); nothing hands the session a guest engine yet. */
    constructor(guest: AuthJson, kind: Int) : this(null, null, kind)

    /** Kind 23 (quiz area): the quiz view model's finished round, saved by [finishRound]. */
    constructor(viewModel: QuizViewModel, round: RoundState, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) :
        this(null, viewModel.repository, kind) {
        this.viewModel = viewModel
        this.round = round
    }

    private var viewModel: QuizViewModel? = null
    private var round: RoundState? = null

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> auth!!.authState.collect { manager!!.loadProfile() }
            23 -> finishRound(viewModel!!, round!!)
            else -> throw IllegalArgumentException("Unknown task kind $kind")
        }
    }

    /**
     * Adds the round to the game state (XP = flight minutes, answers, avgas, best streak, today's
     * XP, per-subject counts; the day streak through recordActivityDate), unlocks the badges whose
     * goal the new state reaches (Badge.BADGES), keeps its summary with those badges for the
     * result card (SessionManager.lastRoundResult) and then raises the view model's finished flag
     * (hintState).
     */
    private suspend fun finishRound(vm: QuizViewModel, round: RoundState) {
        val manager = vm.repository
        val answered = round.answerLog.size
        val xp = round.flightSecondsGained / 60
        manager.recordActivityDate()
        val newBadges = mutableListOf<Any?>()
        vm.settings.update { state ->
            val perSubject = state.perSubject.toMutableMap()
            for (i in 0 until answered) {
                val subject = round.questions.getOrNull(i)?.subject ?: continue
                val stats = perSubject[subject] ?: SubjectStats(0, 0)
                perSubject[subject] = SubjectStats(stats.answered + 1, stats.correct + (if (round.answerLog[i] == true) 1 else 0))
            }
            val played = state.copy(
                totalXp = state.totalXp + xp,
                totalAnswered = state.totalAnswered + answered,
                totalCorrect = state.totalCorrect + round.correct,
                gems = state.gems + round.gemsGained,
                bestStreak = maxOf(state.bestStreak, round.bestStreak),
                todayXp = state.todayXp + xp,
                perSubject = perSubject,
            )
            newBadges.clear()
            for (badge in Badge.BADGES as List<Badge>) {
                val progress = badge.condition.invoke(played) as BadgeProgress
                if (badge.id !in played.unlockedBadgeIds && progress.current >= progress.target) newBadges.add(badge)
            }
            played.unlock(newBadges.map { (it as Badge).id })
        }
        manager.lastRoundResult.value = RoundResult(
            round.subject, round.correct, answered, round.lives, round.bestStreak, round.flightSecondsGained,
            round.gemsGained, newBadges, round.mode, null,
        )
        vm.hintState.value = true
    }
}
