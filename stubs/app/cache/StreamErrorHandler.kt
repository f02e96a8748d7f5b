// [lib] Stand-in for app.cache.StreamErrorHandler (= Coil's DiskLruCache, misnamed by the renamer): plain: Coil is not in the build and no app code reaches its disk cache; only the members the decompiled cache classes touch.
package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

class StreamErrorHandler(
    @JvmField val maxSize: Long,
    @JvmField val dispatcher: CoroutineDispatcher,
    files: FileSystem,
    /** the cache directory (R8's name for it is fileSystem) */
    @JvmField val fileSystem: Path,
) {
    /** the file system the entries live on (Coil's forwarding file system: Kotlin, so no checked exceptions) */
    @JvmField val fileChecker = Files(files)

    @JvmField val lock = Any()

    /** Drops an entry (DiskLruCache.removeEntry); the plain stand-in holds no entries to drop. */
    fun removeEntry(entry: CacheEntry) {}

    class Files(private val real: FileSystem) {
        fun exists(path: Path): Boolean = real.exists(path)
    }
}
