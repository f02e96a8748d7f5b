/*
 * A read handle on one cache entry, counted in the entry's lockCount. Closing runs only once.
 * Under the store's lock it lowers the count, and when the last handle on a committed entry
 * closes, that entry is removed from the store.
 */
package app.cache;

public final class Snapshot implements AutoCloseable {
    public final StreamErrorHandler cache;
    public final CacheEntry entry;
    public boolean closed;

    public Snapshot(StreamErrorHandler streamErrorHandler, CacheEntry entry) {
        this.cache = streamErrorHandler;
        this.entry = entry;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        StreamErrorHandler streamErrorHandler = this.cache;
        synchronized (streamErrorHandler.lock) {
            int i = this.entry.lockCount - 1;
            this.entry.lockCount = i;
            if (i == 0) {
                CacheEntry cacheEntry = this.entry;
                if (cacheEntry.committed) {
                    streamErrorHandler.removeEntry(cacheEntry);
                }
            }
        }
    }
}
