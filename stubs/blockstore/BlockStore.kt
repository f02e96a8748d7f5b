// [service] Stand-in for Google Play services Block Store (com.google.android.gms.auth.blockstore: storeBytes, retrieveBytes, deleteBytes by key), which this host lacks: plain; keeps each key's bytes in a file of the app's no-backup directory, so what is saved stays across restarts of the app (not, as with Block Store, across a reinstall).
package blockstore

import android.content.Context
import java.io.File

class BlockStore(context: Context) {
    private val dir = File(context.noBackupFilesDir, "blockstore")

    private fun file(key: String) = File(dir, key.replace(Regex("[^A-Za-z0-9._-]"), "_"))

    fun storeBytes(key: String, bytes: ByteArray) {
        dir.mkdirs()
        file(key).writeBytes(bytes)
    }

    /** null when nothing is stored under the key. */
    fun retrieveBytes(key: String): ByteArray? = file(key).takeIf { it.isFile }?.readBytes()

    fun deleteBytes(key: String): Boolean = file(key).delete()
}
