// [lib] Stand-in for v4.c_2 (= NavBackStackEntryImpl, internal in the library): a() = the entry's arguments; the fields a (its entry: q hostLifecycleState), d (its max state) and b() (updateState) are plain, read only by the decompiled host-lifecycle observer.
package v4;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;

public final class c_2 {
    private final NavBackStackEntry entry;

    public final Entry a = new Entry();
    public androidx.lifecycle.Lifecycle.State d;

    public static final class Entry {
        public androidx.lifecycle.Lifecycle.State q;
    }

    public c_2(NavBackStackEntry entry) {
        this.entry = entry;
    }

    /** = arguments (null when the route has none) */
    public Bundle a() {
        return entry.getArguments();
    }

    /** = updateState() (plain) */
    public void b() {
    }
}
