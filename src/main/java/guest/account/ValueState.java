/*
 * SyncResult holding an optional text. toString reports only whether text is non-null, not its
 * content.
 */
package guest.account;

public final class ValueState implements SyncResult {
    public final String text;

    public ValueState(String str) {
        this.text = str;
    }

    public final String toString() {
        boolean hasValue = text != null;
        return "Wert(belegt=" + hasValue + ")";
    }
}
