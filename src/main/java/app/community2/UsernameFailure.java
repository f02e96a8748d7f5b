/*
 * Failure outcome of a username operation, wrapping one UsernameError. Equality is by the wrapped
 * constant, and the hash is that constant's hash, so equal values hash alike.
 */
package app.community2;

public final class UsernameFailure implements ProfileResult {
    public final UsernameError error;

    public UsernameFailure(UsernameError error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof UsernameFailure) && this.error == ((UsernameFailure) obj).error;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
