/*
 * Limit-exceeded kind of registration result, carrying an active count. Equality and hashing
 * depend only on that count, and Integer.hashCode makes the hash equal to the count.
 */
package app.model;

import app.birds.ClockSource;

public final class LimitExceeded implements DeviceRegistrationResult {
    public final int activeCount;

    public LimitExceeded(int activeCount) {
        this.activeCount = activeCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitExceeded)) {
            return false;
        }
        return this.activeCount == ((LimitExceeded) obj).activeCount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.activeCount);
    }

    @Override
    public String toString() {
        return ClockSource.concat("LimitExceeded(activeCount=", this.activeCount, ")");
    }
}
