/*
 * Exposes one fixed CoroutineContext both as a CoroutineScope and as an AutoCloseable; close hands
 * that same context, with a null second argument, to e0_2.j and never replaces it.
 */
package app.coroutine;

import eg.e0_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeHolder(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final void close() {
        e0_2.j(context, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }
}
