/*
 * Immutable status record for one backup attempt, with a German-labelled string form. Its
 * constructor takes a bit mask that says which optional fields fall back to their defaults.
 */
package guest.account;

public final class BackupMessage {
    public static final BackupMessageCompanion Companion = new BackupMessageCompanion();
    public final String message;
    public final boolean failed;
    public final String detail;
    public final boolean completed;
    public final boolean pending;
    public final boolean needsLogin;

    // Set bits in mask mark parameters that take their default value
    public BackupMessage(int mask, String message, String detail, boolean failed, boolean needsLogin) {
        // The 4 bit forces detail to null. The 8 and 0x10 bits clear completed and pending, which
        // otherwise start true. For example, mask 0 keeps detail and needsLogin as passed and sets
        // completed=true and pending=true.
        String detailValue = (mask & 4) != 0 ? null : detail;
        boolean completedValue = (mask & 8) == 0;
        boolean pendingValue = (mask & 0x10) == 0;
        // The 0x20 bit sets needsLogin to false whatever the argument was.
        boolean needsLoginValue = (mask & 0x20) != 0 ? false : needsLogin;
        this.message = message;
        this.failed = failed;
        this.detail = detailValue;
        this.completed = completedValue;
        this.pending = pendingValue;
        this.needsLogin = needsLoginValue;
    }

    public final String toString() {
        return "SicherungsMeldung(" + message + ", fehler=" + failed + ", abgeschlossen=" + completed + ", anmeldenNoetig=" + needsLogin + ")";
    }
}
