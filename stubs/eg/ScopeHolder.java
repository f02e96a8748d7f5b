// [lib] Stand-in for eg.ScopeHolder (= kotlinx-coroutines CoroutineDispatcher, as ExecutorsKt.from returns it): plain, holds the executor.
package eg;

public final class ScopeHolder {
    public final Object executor;

    public ScopeHolder(Object executor) {
        this.executor = executor;
    }
}
