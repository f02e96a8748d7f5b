package app.auth;

/** Signed in with an account that is not a guest. */
public final class OtherAccount extends ErrorOutcome {
    public static final OtherAccount INSTANCE = new OtherAccount();

    private OtherAccount() {
    }

    @Override
    public String toString() {
        return "OtherAccount";
    }
}
