/*
 * Persists one state inside a database transaction while holding syncLock.
 */
package app.data

import aviation.trainer.domain.GameState
import kotlinx.coroutines.sync.withLock

suspend fun GameStateRepository.saveStateSuspend(state: GameState) = syncLock.withLock {
    database.queries.transaction { saveStateInTransaction(state) }
}
