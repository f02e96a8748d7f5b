package aviation.trainer.quiz

import app.model.RoundState
import app.model.RoundStatus
import app.supabase.studySecondsToday
import model.PowerUp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import reset.ResetTask
import rules.AnswerEvaluator

/**
 * The view model's background steps by kind: 0 adds the seconds studied today on the server (signed
 * in only) to the study clock, 1 runs the question timer down and scores a time-out as a wrong
 * answer, 2 retries a failed round load, 3 uses a lifeline.
 */
class QuizViewModelTask(private val viewModel: QuizViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /** Kind 3: uses a lifeline on the round (the session's applyJoker), then clears the view model's loading flag. */
    constructor(viewModel: QuizViewModel, round: RoundState, powerUp: PowerUp, kind: Int) : this(viewModel, null, kind) {
        this.round = round
        this.powerUp = powerUp
    }

    private var round: RoundState? = null
    private var powerUp: PowerUp? = null

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            0 -> {
                val store = vm.repository.remoteStore ?: return
                val seconds = studySecondsToday(store)
                vm.scoreState.value = seconds + (vm.scoreState.value as Int)
            }
            1 -> {
                // Ticks every tenth of a second; an answer cancels this job first.
                while ((vm.progressState.value as Float) > 0f) {
                    delay(TICK_MS)
                    vm.progressState.value = maxOf(0f, (vm.progressState.value as Float) - TICK_MS / 1000f)
                }
                val round = vm.questionState.value as RoundState?
                if (vm.finished || round == null || round.status != RoundStatus.ACTIVE) return
                val question = round.currentQuestion()
                vm.adjustRemaining(0f)
                val outcome = AnswerEvaluator.evaluate(round, null)
                vm.questionState.value = outcome.updatedRound
                if (question != null) {
                    // On the view model's scope, as the answer tap does: the next question cancels this timer job.
                    vm.viewModelScope.launch(block = AnswerSubmitTask(vm, question.id, false, 0f, null, null))
                }
            }
            2 -> {
                vm.skipState.value = false
                ResetTask(vm, null, 1).invoke(scope)
            }
            3 -> try {
                val updated = vm.repository.repositoryHolder.applyJoker(round!!, powerUp!!)
                // A round that moved on while the lifeline was applied keeps its newer state.
                if (vm.questionState.value === round) vm.questionState.value = updated
            } finally {
                vm.loading = false
            }
            else -> throw IllegalArgumentException("Unknown task kind $kind")
        }
    }

    companion object {
        const val TICK_MS = 100L
    }
}
