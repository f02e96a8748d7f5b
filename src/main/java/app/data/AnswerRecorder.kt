/*
 * Records answers under the repository's sync lock. Until the repository reports ready, answers
 * are buffered in memory; after that they are written to answer history. It also requeues answer
 * events for sending.
 */
package app.data

import aviation.trainer.data.remote.AnswerEvent
import app.sync2.AnswerSync
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

class AnswerRecorder() {
    suspend fun recordAnswer(store: GameStateRepository, questionId: String, wasCorrect: Boolean) {
        store.syncLock.withLock {
            if (!store.readyFlow.value) {
                val at = Clock.System.now().toString()
                store.reconcileMutex += SessionAnswer(questionId, wasCorrect, at)
                // Caps the buffer at 200 entries by dropping from the front, so a 201st answer
                // evicts the earliest one.
                while (store.reconcileMutex.size > 200) {
                    store.reconcileMutex.removeFirst()
                }
            } else {
                val at = Clock.System.now().toString()
                store.database.queries.insertAnswerHistory(
                    questionId,
                    if (wasCorrect) 1L else 0L,
                    at
                )
            }
        }
    }

    suspend fun recordQuestions(answerSync: AnswerSync, questions: List<AnswerEvent>, wasCorrect: Boolean) {
        answerSync.sendMutex.withLock {
            // Events always leave the failed list, and only correct ones are put back at the front
            // of the pending queue.
            answerSync.pendingFailed.removeAll(questions.toSet())
            if (wasCorrect) answerSync.pendingAnswers.addAll(0, questions)
        }
    }
}
