package app.auth;

/** A new guest account was created and signed in (GuestAccountService's GuestAccountCreated). */
public final class Created extends SuccessOutcome {
    public static final Created INSTANCE = new Created();

    private Created() {
    }

    @Override
    public String toString() {
        return "Created";
    }
}
