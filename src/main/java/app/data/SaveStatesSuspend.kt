/*
 * Writes oldState, then newState, in a single transaction under syncLock, so either both persist
 * or neither does.
 */
package app.data

import aviation.trainer.domain.GameState
import kotlinx.coroutines.sync.withLock

suspend fun GameStateRepository.saveStates(oldState: GameState, newState: GameState) {
    syncLock.withLock {
        database.queries.transaction {
            saveStateInTransaction(oldState)
            saveStateInTransaction(newState)
        }
    }
}
