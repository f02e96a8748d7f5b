/*
 * Wipes every game-state table in one transaction, then resets the in-memory state under syncLock.
 */
package app.data

import kotlinx.coroutines.sync.withLock

suspend fun GameStateRepository.clearAll() {
    syncLock.withLock {
        database.queries.transaction {
            database.gameStateQueries.clearAllTables()
        }
        // Reached only if the wipe did not throw.
        stateFlow.value = null
        state = null
        reconcileMutex.clear()
    }
}
