package app.auth;

/** Continue as guest found a session already signed in. */
public final class AlreadySignedIn extends SuccessOutcome {
    public static final AlreadySignedIn INSTANCE = new AlreadySignedIn();

    private AlreadySignedIn() {
    }

    @Override
    public String toString() {
        return "AlreadySignedIn";
    }
}
