package aviation.trainer.data.auth

import app.data.JsonFormats
import aviation.trainer.AviationApplication
import common.ResultCallback
import guest.account.ErrorState
import guest.account.GuestBlockStore
import guest.account.ValueState
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Where the guest's credentials (StoredGuest as JSON, saveGuest) are kept so a guest is restored after a restart:
 * Block Store through the first commit's GuestBlockStore, under its key ("aviation.trainer.guest_account.v1").
 */
class GuestStore(@JvmField val storage: Storage) {
    constructor(app: AviationApplication) : this(BlockStoreStorage(GuestBlockStore(app)))

    interface Storage {
        suspend fun write(blob: String)

        suspend fun read(): String?
    }

    /** GuestBlockStore's callbacks as suspend calls: save (false: not kept), signIn (the value, or its error code). */
    private class BlockStoreStorage(private val store: GuestBlockStore) : Storage {
        override suspend fun write(blob: String) {
            val saved = suspendCancellableCoroutine { c -> store.save(blob, callback { c.resume(it) }) }
            check(saved == true) { "Block Store did not keep the guest" }
        }

        override suspend fun read(): String? =
            when (val result = suspendCancellableCoroutine { c -> store.signIn(callback { c.resume(it) }) }) {
                is ValueState -> result.text
                is ErrorState -> error("Block Store read failed: code=${result.code}")
                else -> null
            }

        private fun callback(block: (Any?) -> Unit) = object : ResultCallback {
            override fun invoke(result: Any?): Any? {
                block(result)
                return Unit
            }
        }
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
