package app.auth;

/** The server refused a new guest for now: too many requests (the community's RateLimitedState). */
public final class RateLimited extends ErrorOutcome {
    public static final RateLimited INSTANCE = new RateLimited();

    private RateLimited() {
    }

    @Override
    public String toString() {
        return "RateLimited";
    }
}
