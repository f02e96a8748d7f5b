package app.data

import app.cash.sqldelight.TransactionWithoutReturn

/**
 * OwnerSyncTask's transaction: a new owner's sign-in wipes the previous owner's progress and sync
 * markers first; the owner uid is stored either way.
 */
class OwnerSyncTransaction(
    private val kind: Int,
    private val store: GameStateRepository,
    private val ownerUid: String,
    private val ownerChanged: Boolean,
) : (TransactionWithoutReturn) -> Unit {
    override fun invoke(transaction: TransactionWithoutReturn) {
        if (ownerChanged) GameStateRepository.clearSyncState(store.database)
        store.database.gameStateQueries.insertOrReplaceSetting("sync_owner_uid", ownerUid)
    }
}
