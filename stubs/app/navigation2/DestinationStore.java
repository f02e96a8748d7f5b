// [lib] Stand-in for app.navigation2.DestinationStore (a navigation holder of destinations by id, entries; not identified): plain.
package app.navigation2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DestinationStore {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
}
