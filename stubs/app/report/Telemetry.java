// [lib] Stand-in for app.report.Telemetry (the Facebook SDK's single-event sender): plain, sends nothing, as the other ad-tracking stand-ins.
package app.report;

public final class Telemetry {
    public static final Telemetry INSTANCE = new Telemetry();

    private Telemetry() {}

    public void sendEvent(String name, events.Payload payload) {
    }
}
