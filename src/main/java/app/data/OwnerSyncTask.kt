/*
 * Records a new sync owner under the sync lock and reports whether it replaced a different stored
 * owner. When it did, the published state, the cached state and the buffered answers are
 * discarded.
 */
package app.data

import kotlinx.coroutines.sync.withLock

class OwnerSyncTask(private val store: GameStateRepository, private val newOwnerUid: String) {
    suspend fun run(): Boolean = store.syncLock.withLock {
        val db = store.database
        val existing = db.gameStateQueries.settingValue("sync_owner_uid").executeAsOneOrNull()
        // No stored owner counts as unchanged.
        val ownerChanged = existing != null && existing != newOwnerUid
        db.queries.transaction(body = OwnerSyncTransaction(1, store, newOwnerUid, ownerChanged))
        if (ownerChanged) {
            store.stateFlow.value = null
            store.state = null
            store.reconcileMutex.clear()
        }
        ownerChanged
    }
}
