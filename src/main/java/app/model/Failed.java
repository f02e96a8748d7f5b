/*
 * Failure variant of DeviceRegistrationResult carrying a reason text. Equality and hashing use
 * only that text, so two results with the same reason are equal.
 */
package app.model;

import app.compose.ComposeUtils;

public final class Failed implements DeviceRegistrationResult {
    public final String reason;

    /**
     * reason must not be null, since equals and hashCode call methods on it.
     */
    public Failed(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        return this.reason.equals(((Failed) obj).reason);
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
