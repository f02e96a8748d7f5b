package app.data

import kotlinx.coroutines.sync.withLock

suspend fun GameStateRepository.flushPending(wasDirty: Boolean) {
    syncLock.withLock {
        val currentlyDirty = isDirty.value
        // Turning the flag on first writes out the buffered state and answers.
        if (wasDirty && !currentlyDirty) {
            mutableState.value?.let { saveState(it) }
            reconcileMutex.forEach { attempt ->
                database.queries.insertAnswerHistory(
                    questionId = attempt.questionId,
                    wasCorrect = if (attempt.wasCorrect) 1L else 0L,
                    timestamp = attempt.timestamp,
                )
            }
            // Buffers are cleared only after they are written, so later flushes don't insert the
            // same answers twice.
            mutableState.value = null
            cachedState = null
            reconcileMutex.clear()
        }
        isDirty.value = wasDirty
    }
}
