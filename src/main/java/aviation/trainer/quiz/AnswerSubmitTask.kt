package aviation.trainer.quiz

import app.data.AnswerRecorder
import kotlinx.coroutines.CoroutineScope

/**
 * Records one answer of the round in the answer history (queued in memory until the game-state
 * store is ready).
 */
class AnswerSubmitTask(
    private val viewModel: QuizViewModel,
    private val questionId: String,
    private val wasCorrect: Boolean,
    @Suppress("UNUSED_PARAMETER") secondsLeft: Float,
    @Suppress("UNUSED_PARAMETER") picked: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnswerRecorder().recordAnswer(viewModel.settings, questionId, wasCorrect)
    }
}
