/*
 * Wraps a text key as an error value whose equality, hash and text form depend only on that key.
 */
package app.community;

import animation.ComposeUtils;

public final class TextKeyError implements AuthClient {

    public final String textKey;

    public TextKeyError(String textKey) {
        this.textKey = textKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextKeyError) {
            // textKey must be non-null, since equals and hashCode call methods on it.
            return this.textKey.equals(((TextKeyError) obj).textKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.textKey.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.concat("Fehler(textKey=", this.textKey, ")");
    }
}
