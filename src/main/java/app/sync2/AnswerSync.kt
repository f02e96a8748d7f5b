package app.sync2

import aviation.trainer.data.remote.AnswerEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Sends the recorded answers to the backend in batches: the queue and the events whose send failed. */
class AnswerSync {
    val sendMutex = Mutex()
    val pendingAnswers: MutableList<AnswerEvent> = mutableListOf()
    val pendingFailed: MutableList<AnswerEvent> = mutableListOf()

    /** Puts the events whose send failed back into the queue, so the next batch sends them again. */
    suspend fun flushQueue() = sendMutex.withLock {
        pendingAnswers.addAll(pendingFailed)
        pendingFailed.clear()
    }
}
