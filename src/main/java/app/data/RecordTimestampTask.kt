/*
 * Under the sync lock, adds the cutoff to the stored pending-reconcile value and saves the sum.
 */
package app.data

import kotlinx.coroutines.sync.withLock

class RecordTimestampTask(private val store: GameStateRepository, private val cutoff: Long) {
    suspend fun run() {
        store.syncLock.withLock {
            val current = store.loadPendingReconcile()
            store.savePendingReconcile(current + cutoff)
        }
    }
}
