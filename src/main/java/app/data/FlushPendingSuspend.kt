/*
 * Sets isDirty under syncLock, first persisting and emptying the buffered state and answers when
 * the flag switches on.
 */
package app.data

import kotlinx.coroutines.sync.withLock

suspend fun GameStateRepository.flushPending(wasDirty: Boolean) {
    syncLock.withLock {
        val currentlyDirty = isDirty.value
        // Turning the flag on first writes out the buffered state and answers.
        if (wasDirty && !currentlyDirty) {
            stateFlow.value?.let { saveState(it) }
            // Each attempt becomes one answer-history row, with wasCorrect stored as 1 or 0.
            reconcileMutex.forEach { attempt ->
                database.queries.insertAnswerHistory(
                    attempt.questionId,
                    if (attempt.wasCorrect) 1L else 0L,
                    attempt.at,
                )
            }
            // Cleared only after all writes succeed, so a throwing write leaves the buffers
            // intact.
            stateFlow.value = null
            state = null
            reconcileMutex.clear()
        }
        isDirty.value = wasDirty
    }
}
