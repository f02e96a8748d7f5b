// [svc] Plain stand-in for an ad-tracking SDK's settings holder (renamed `tracking.Tracker`: application id, client token, on/off, context), not to be had here: it keeps the values and sends nothing. The app reaches it only with a non-blank application id, which it never has (PurchaseResultCollector.collectSessionState).
package tracking;

import android.content.Context;

public final class Tracker {
    private static String applicationId;
    private static String clientToken;
    private static boolean enabled;

    private Tracker() {}

    public static void setApplicationId(String id) { applicationId = id; }
    public static void setClientToken(String token) { clientToken = token; }
    public static void setEnabled(boolean on) { enabled = on; }
    public static void attachContext(Context context) {}
}
