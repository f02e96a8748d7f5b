package app.auth;

/** The server refused the e-mail address. */
public final class InvalidEmail extends OutcomeBase {
    public static final InvalidEmail INSTANCE = new InvalidEmail();

    private InvalidEmail() {
    }

    @Override
    public String toString() {
        return "InvalidEmail";
    }
}
