// [svc] Plain stand-in for the ad-tracking SDK's auto-init switch (renamed `tracking.TrackerSettings`), not to be had here: keeps the flag, does nothing.
package tracking;

public final class TrackerSettings {
    private static boolean autoInit;

    private TrackerSettings() {}

    public static void setAutoInitEnabled(boolean on) { autoInit = on; }
}
