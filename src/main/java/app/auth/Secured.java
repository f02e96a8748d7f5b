package app.auth;

/** The guest now signs in with the given e-mail and password. */
public final class Secured extends OutcomeBase {
    public static final Secured INSTANCE = new Secured();

    private Secured() {
    }

    @Override
    public String toString() {
        return "Secured";
    }
}
