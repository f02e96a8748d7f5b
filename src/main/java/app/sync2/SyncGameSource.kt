package app.sync2

import app.data.GameStateRepository
import aviation.trainer.domain.GameState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The game-state side the sync tasks watch: readiness, each saved state, the pending avgas markers. */
class SyncGameSource(private val repository: GameStateRepository) {
    fun isReady(): Boolean = repository.isReady

    fun gameStates(): Flow<GameState> = repository.stateFlow.filterNotNull()

    fun timestamps(): List<Long> = repository.loadPendingReconcile()
}
