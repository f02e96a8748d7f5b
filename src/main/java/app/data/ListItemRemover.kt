/*
 * Under syncLock, drops the first savedId from the stored pending-reconcile list and appends
 * newValue if it is non-null, so [3,5,3] with 3 and 7 becomes [5,3,7].
 */
package app.data

import kotlinx.coroutines.sync.withLock

suspend fun GameStateRepository.removeListItem(savedId: Long, newValue: Long?) {
    syncLock.withLock {
        loadPendingReconcile().toMutableList().apply {
            remove(savedId)
            newValue?.let { add(it) }
        }.also { updated -> savePendingReconcile(updated) }
    }
}
