package account.ui;

/**
 * In-memory prefill values for the login screen. Held in static fields only, so nothing is written
 * to disk.
 */
public final class LoginPrefill {
    public static String cachedText;
    public static long cachedTimestamp;
    /**
     * Shared instance; the cached values live in the static fields above.
     */
    public static final LoginPrefill INSTANCE = new LoginPrefill();

    @Override
    public final String toString() {
        return "AnmeldeVorbelegung";
    }
}
