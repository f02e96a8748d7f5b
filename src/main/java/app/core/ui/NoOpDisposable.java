package app.core.ui;

/**
 * Holds no resources, so dispose can run any number of times.
 */
public final class NoOpDisposable implements z0.a0_2 {
    // Implement the method to do nothing
    @Override
    public final void dispose() {
        // No-op
    }
}
