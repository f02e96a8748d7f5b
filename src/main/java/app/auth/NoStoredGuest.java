package app.auth;

/** No guest was kept to restore, and none was to be created (GuestAccountService's AuthCancelled, the community's AuthNone). */
public final class NoStoredGuest extends ErrorOutcome {
    public static final NoStoredGuest INSTANCE = new NoStoredGuest();

    private NoStoredGuest() {
    }

    @Override
    public String toString() {
        return "NoStoredGuest";
    }
}
