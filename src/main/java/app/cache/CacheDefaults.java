/*
 * Holds one shared scheduler value that is created lazily, under synchronisation, on first access.
 */
package app.cache;

import app.coroutines.DependencyFactory;

import stdlib.SynchronizedLazyImpl;

public abstract class CacheDefaults {
    public static final SynchronizedLazyImpl defaultScheduler = new SynchronizedLazyImpl(new DependencyFactory(1));
}
