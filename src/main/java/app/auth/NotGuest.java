package app.auth;

/** The account signed in is not a guest, so there is nothing to secure. */
public final class NotGuest extends OutcomeBase {
    public static final NotGuest INSTANCE = new NotGuest();

    private NotGuest() {
    }

    @Override
    public String toString() {
        return "NotGuest";
    }
}
