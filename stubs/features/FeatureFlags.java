// [lib] Stand-in for features.FeatureFlags.buildEventList (the Facebook SDK's event list built from a payload): plain, an empty list (the SDK sends nothing here).
package features;

import java.util.Collections;
import java.util.List;

public final class FeatureFlags {
    private FeatureFlags() {}

    public static List buildEventList(events.Payload payload) {
        return Collections.emptyList();
    }
}
