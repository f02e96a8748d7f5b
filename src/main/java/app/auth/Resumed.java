package app.auth;

/** The guest kept from an earlier start was signed in again. */
public final class Resumed extends SuccessOutcome {
    public static final Resumed INSTANCE = new Resumed();

    private Resumed() {
    }

    @Override
    public String toString() {
        return "Resumed";
    }
}
