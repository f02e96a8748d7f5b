/*
 * Value snapshot of a mirrored string plus its known and syncPending flags; EMPTY has no value and
 * both flags false. toString reports only whether a value is present, never the value itself.
 */
package guest.account;

public final class MirrorState {
    public static final MirrorStateCompanion Companion = new MirrorStateCompanion();
    public static final MirrorState EMPTY = new MirrorState(null, false, false);
    public final boolean known;
    public final String value;
    public final boolean syncPending;

    public MirrorState(String value, boolean known, boolean syncPending) {
        this.known = known;
        this.value = value;
        this.syncPending = syncPending;
    }

    public final String toString() {
        boolean hasValue = value != null;
        return "Spiegelstand(bekannt=" + known + ", belegt=" + hasValue + ", abgleichOffen=" + syncPending + ")";
    }
}
