/*
 * Builds the cache store from a long value, a dispatcher, a file system and a directory. It keeps
 * that store alongside the file system it was given.
 */
package app.cache;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

public final class CacheHolder {
    public CacheHolder(long j, CoroutineDispatcher dispatcher, FileSystem fileSystem, Path directory) {
        this.fileSystem = fileSystem;
        this.cache = new StreamErrorHandler(j, dispatcher, fileSystem, directory);
    }

    public final StreamErrorHandler cache;
    public final FileSystem fileSystem;
}
