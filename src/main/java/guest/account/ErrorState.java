/*
 * SyncResult that carries an integer error code. Equality and the hash are based on that code, and
 * the string form has a German label.
 */
package guest.account;

import app.birds.ClockSource;

public final class ErrorState implements SyncResult {
    /**
     * GuestBlockStore.signIn passes -1 here when it has no store client.
     */
    public final int code;

    public ErrorState(int i) {
        this.code = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return code == ((ErrorState) obj).code;
    }

    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    public final String toString() {
        return ClockSource.format("Fehler(code=", code, ")");
    }
}
