package app.auth;

/** The server refused the kept guest's credentials. */
public final class CredentialsRejected extends ErrorOutcome {
    public static final CredentialsRejected INSTANCE = new CredentialsRejected();

    private CredentialsRejected() {
    }

    @Override
    public String toString() {
        return "CredentialsRejected";
    }
}
