/*
 * Wraps a single Editor so it can be passed around as one value.
 */
package app.cache;

public final class CacheHandle {
    public final Editor cache;

    public CacheHandle(Editor cache) {
        this.cache = cache;
    }
}
