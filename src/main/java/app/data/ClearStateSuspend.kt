/*
 * Same steps as clearAll: a transactional table wipe, then an in-memory reset, all under syncLock.
 */
package app.data

import kotlinx.coroutines.sync.withLock

suspend fun GameStateRepository.clearState() {
    syncLock.withLock {
        database.queries.transaction {
            database.gameStateQueries.clearAllTables()
        }
        stateFlow.value = null
        state = null
        reconcileMutex.clear()
    }
}
