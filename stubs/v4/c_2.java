// [lib] Stand-in for v4.c_2 (= NavBackStackEntryImpl, internal in the library): a() = the entry's arguments.
package v4;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;

public final class c_2 {
    private final NavBackStackEntry entry;

    public c_2(NavBackStackEntry entry) {
        this.entry = entry;
    }

    /** = arguments (null when the route has none) */
    public Bundle a() {
        return entry.getArguments();
    }
}
