// [lib] Stand-in for app.text.layout.ObjectPool (a library object pool of a given size; androidx.core's Pools.SynchronizedPool likely, not proven): plain, holds its size.
package app.text.layout;

public final class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
