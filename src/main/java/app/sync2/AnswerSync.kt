package app.sync2

import aviation.trainer.data.remote.AnswerEvent
import kotlinx.coroutines.sync.Mutex

/** Sends the recorded answers to the backend in batches: the queue and the events whose send failed. */
class AnswerSync {
    val sendMutex = Mutex()
    val pendingAnswers: MutableList<AnswerEvent> = mutableListOf()
    val pendingFailed: MutableList<AnswerEvent> = mutableListOf()
}
