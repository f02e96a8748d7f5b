/*
 * AuthState for a signed-in user. Equality and the hash depend only on whether the account was
 * newly created, and the string form has a German label.
 */
package guest.account;

public final class SignedInState implements AuthState {
    /**
     * Two SignedInState(true) objects are equal, so this flag is the only thing that tells two
     * signed-in states apart.
     */
    public final boolean newlyCreated;

    public SignedInState(boolean newUser) {
        this.newlyCreated = newUser;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedInState)) {
            return false;
        }
        return newlyCreated == ((SignedInState) obj).newlyCreated;
    }

    public final int hashCode() {
        return Boolean.hashCode(newlyCreated);
    }

    public final String toString() {
        return "Angemeldet(neuAngelegt=" + newlyCreated + ")";
    }
}
