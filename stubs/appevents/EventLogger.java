// [svc] Plain stand-in for the ad-tracking SDK's app-events logger (renamed `appevents.EventLogger`, activate(application, applicationId)), not to be had here: logs and sends nothing.
package appevents;

import android.app.Application;

public final class EventLogger {
    private EventLogger() {}

    public static void activate(Application application, String applicationId) {}
}
