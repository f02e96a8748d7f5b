package reset

import aviation.trainer.quiz.QuizViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1 starts a fresh round for the view model: a radio round (COMMUNICATION questions of the
 * licence, narrowed to the area) when the view model has a radio licence, else a round of its
 * subject for the selected licence. A failed load leaves no round and raises the load-failed flag
 * (skipState) for the retry button.
 */
class ResetTask(private val viewModel: QuizViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 1) { "Unknown task kind $kind" }
        val vm = viewModel
        val session = vm.repository.sessionStore
        val round = try {
            if (vm.enabled) {
                session.selectRadioQuestions(vm.first, vm.second!!, vm.stateHolder)
            } else {
                val license = (vm.settingsFlow.value as app.data.AppSettings).selectedLicense
                session.selectQuestions(vm.scope, vm.stateHolder, license)
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            vm.skipState.value = true
            return
        }
        vm.finished = false
        vm.questionState.value = round
        vm.progressState.value = round.timeLeft
        vm.startTimer()
    }
}
