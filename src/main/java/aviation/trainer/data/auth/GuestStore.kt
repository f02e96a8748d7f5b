package aviation.trainer.data.auth

import android.content.Context
import app.data.JsonFormats
import blockstore.BlockStore

/**
 * Where the guest's credentials (StoredGuest as JSON, saveGuest) are kept so a guest is restored after a restart:
 * Block Store, under the key GuestBlockStore names ("aviation.trainer.guest_account.v1").
 */
class GuestStore(@JvmField val storage: Storage) {
    constructor(context: Context) : this(BlockStoreStorage(BlockStore(context)))

    interface Storage {
        suspend fun write(blob: String)

        suspend fun read(): String?
    }

    private class BlockStoreStorage(private val store: BlockStore) : Storage {
        override suspend fun write(blob: String) = store.storeBytes(KEY, blob.toByteArray(Charsets.UTF_8))

        override suspend fun read(): String? = store.retrieveBytes(KEY)?.toString(Charsets.UTF_8)
    }

    /** The stored guest; null when none is stored or it can't be read. */
    suspend fun load(): StoredGuest? =
        runCatching { storage.read()?.let { json.decodeFromString(StoredGuest.serializer(), it) } }.getOrNull()

    companion object {
        const val KEY = "aviation.trainer.guest_account.v1"

        @JvmField
        val json = JsonFormats.json
    }
}
