/*
 * Load state that wraps one SourceTargetPair.
 */
package app.auth;

import timing.SourceTargetPair;

public final class SessionStore implements LoadState {
    public final SourceTargetPair store;
    
    public SessionStore(final SourceTargetPair sourceTargetPair) {
        this.store = sourceTargetPair;
    }
}
