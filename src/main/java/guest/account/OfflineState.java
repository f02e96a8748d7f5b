/*
 * Singleton AuthState for being offline. Every OfflineState compares equal and hashes to one fixed
 * constant, and it prints as "Offline".
 */
package guest.account;

public final class OfflineState implements AuthState {
    public static final OfflineState INSTANCE = new OfflineState();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof OfflineState) ? false : true;
    }

    public final int hashCode() {
        return 489901488;
    }

    public final String toString() {
        return "Offline";
    }
}
