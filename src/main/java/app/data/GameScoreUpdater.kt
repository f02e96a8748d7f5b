/*
 * Applies a gem delta under the sync lock. The delta is persisted in a transaction before it is
 * added to the published state and the cached state.
 */
package app.data

import kotlinx.coroutines.sync.withLock

class GameScoreUpdater(private val scoreDelta: Int, private val store: GameStateRepository) {
    suspend fun run(): Boolean = store.syncLock.withLock {
        val db = store.database
        db.queries.transaction(body = ScoreTransaction(store, scoreDelta))
        val st = store.stateFlow.value
        // The in-memory gems are left as they are when no state is published.
        if (st != null) {
            val updated = st.copy(gems = st.gems + scoreDelta)
            store.stateFlow.value = updated
            store.state = store.state?.copy(gems = store.state!!.gems + scoreDelta)
        }
        true
    }
}
