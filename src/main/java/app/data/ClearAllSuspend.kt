package app.data

import kotlinx.coroutines.sync.withLock

suspend fun GameStateRepository.clearAll() {
    syncLock.withLock {
        database.queries.transaction {
            clearTables()
        }
        // In-memory copies are dropped too, or they would still hold the cleared data.
        mutableState.value = null
        cachedState = null
        reconcileMutex.clear()
    }
}
