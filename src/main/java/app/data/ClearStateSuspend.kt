package app.data

import kotlinx.coroutines.sync.withLock

suspend fun GameStateRepository.clearState() {
    syncLock.withLock {
        database.queries.transaction {
            database.queries.deleteAll()
        }
        // Caches are reset only after the delete, while syncLock is still held.
        mutableState.value = null
        cachedState = null
        reconcileMutex.clear()
    }
}
