/*
 * An AuthOutcome that carries a reason string and is compared and hashed by that string alone.
 */
package app.auth;

import text.ComposeUtils;

public final class FailedState extends AuthOutcome {
    public final String reason;
    
    public FailedState(final String s) {
        this.reason = s;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            // reason must be non-null, or equals and hashCode throw NullPointerException.
            return other instanceof FailedState && this.reason.equals(((FailedState)other).reason);
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }
    
    @Override
    public String toString() {
        return ComposeUtils.concat("Failed(reason=", this.reason, ")");
    }
}
