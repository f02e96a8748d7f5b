/*
 * A Runnable that sends one named payload through a path chosen by kind. Kind 0 sends it as a
 * single Telemetry event. Any other kind turns the payload into an event list via FeatureFlags and
 * sends that through Analytics. A stage is skipped when its class appears in
 * ErrorFilter.crashingClasses. Any Throwable is passed to ErrorFilter.handleThrowable, tagged with
 * the class it came from, so run itself does not throw.
 */
package app.report;

import errors.ErrorFilter;

import events.Payload;

import features.FeatureFlags;

import java.util.List;
import java.util.Set;

import reporting.Analytics;
import reporting.CrashReporter;

public final class EventReportTask implements Runnable {

    public final int kind;
    public final String name;
    public final Payload payload;

    public EventReportTask(String name, Payload payload, int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Analytics analytics = Analytics.INSTANCE;
        int kind = this.kind;
        Payload payload = this.payload;
        String name = this.name;
        switch (kind) {
            case 0:
                Set set = ErrorFilter.crashingClasses;
                if (!set.contains(Telemetry.class)) {
                    try {
                        // A throwable from sending is handed to ErrorFilter under Telemetry.
                        Telemetry.INSTANCE.sendEvent(name, payload);
                    } catch (Throwable th2) {
                        ErrorFilter.handleThrowable(Telemetry.class, th2);
                    }
                }
                return;
            default:
                Set set2 = ErrorFilter.crashingClasses;
                // The whole list-building step is guarded and attributed to CrashReporter, so a
                // failure in FeatureFlags.buildEventList is reported under that class.
                if (!set2.contains(CrashReporter.class)) {
                    try {
                        List events = FeatureFlags.buildEventList(payload);
                        // Sending has its own check and catch, so an Analytics failure is recorded
                        // against Analytics rather than against CrashReporter.
                        if (!set2.contains(Analytics.class)) {
                            try {
                                analytics.sendEvents(name, 2, events);
                            } catch (Throwable th3) {
                                ErrorFilter.handleThrowable(Analytics.class, th3);
                            }
                        }
                    } catch (Throwable th4) {
                        ErrorFilter.handleThrowable(CrashReporter.class, th4);
                    }
                }
                return;
        }
    }
}
