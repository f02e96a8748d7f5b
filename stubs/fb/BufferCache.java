// [lib] Stand-in for fb.BufferCache (a library's shared cache, created once with a size by the first BaseIterator; not identified): plain.
package fb;

public final class BufferCache {
    public static BufferCache cache;
    public final int size;

    public BufferCache(int size) {
        this.size = size;
    }
}
