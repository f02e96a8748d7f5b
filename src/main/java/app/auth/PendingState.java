/*
 * Load state that carries a message and whether the step may be retried.
 */
package app.auth;

public final class PendingState implements LoadState {
    public final String message;
    public final boolean retryable;
    
    public PendingState(final String message, final boolean retryable) {
        this.message = message;
        this.retryable = retryable;
    }
}
