// [lib] Stand-in for reporting.Analytics (the Facebook SDK's event sender): plain, sends nothing, as the other ad-tracking stand-ins.
package reporting;

import java.util.List;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {}

    public void sendEvents(String name, int flag, List events) {
    }
}
