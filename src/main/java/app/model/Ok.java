/*
 * Successful registration result carrying an active count. As with LimitExceeded, the hash equals
 * the count, so Ok(2) and LimitExceeded(2) hash alike but are never equal.
 */
package app.model;

import app.birds.ClockSource;

public final class Ok implements DeviceRegistrationResult {
    public final int activeCount;

    public Ok(int activeCount) {
        this.activeCount = activeCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ok)) {
            return false;
        }
        return this.activeCount == ((Ok) obj).activeCount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.activeCount);
    }

    @Override
    public String toString() {
        return ClockSource.concat("Ok(activeCount=", this.activeCount, ")");
    }
}
