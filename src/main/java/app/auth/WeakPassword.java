package app.auth;

/** The server found the password too weak. */
public final class WeakPassword extends OutcomeBase {
    public static final WeakPassword INSTANCE = new WeakPassword();

    private WeakPassword() {
    }

    @Override
    public String toString() {
        return "WeakPassword";
    }
}
