// [lib] Stand-in for flags.FeatureFlags (an R8 outline of listOf for the Block Store request's keys): scopesFor(key) = listOf(key).
package flags;

import java.util.Collections;
import java.util.List;

public final class FeatureFlags {
    private FeatureFlags() {}

    public static List scopesFor(String key) {
        return Collections.singletonList(key);
    }
}
