package app.auth;

/** The server has guest accounts switched off (GuestAccountService's GuestDisabled). */
public final class Disabled extends ErrorOutcome {
    public static final Disabled INSTANCE = new Disabled();

    private Disabled() {
    }

    @Override
    public String toString() {
        return "Disabled";
    }
}
