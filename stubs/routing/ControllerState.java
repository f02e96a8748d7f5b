// [lib] Stand-in for NavController's impl (NavControllerImpl, internal in the library): live views of the back stack, the navigator provider and the current entry.
package routing;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import collections.RingDeque;
import java.util.ArrayList;
import java.util.List;

public final class ControllerState {
    /** = backQueue (entries boxed as BackStackEntry) */
    public final RingDeque backStack;
    /** = navigatorProvider */
    public final NavigatorRegistry navigatorRegistry;
    /** = the current back stack entry (current() boxes it as NavEntryState) */
    public final CurrentEntry currentEntry;

    ControllerState(NavHostController real) {
        backStack = new RingDeque(() -> {
            List<Object> boxed = new ArrayList<>();
            for (NavBackStackEntry entry : real.getCurrentBackStack().getValue()) boxed.add(new BackStackEntry(entry));
            return boxed;
        });
        navigatorRegistry = new NavigatorRegistry(real.getNavigatorProvider());
        currentEntry = new CurrentEntry(real);
    }

    public static final class CurrentEntry {
        private final NavHostController real;

        CurrentEntry(NavHostController real) {
            this.real = real;
        }

        /** = currentBackStackEntry, boxed; null on an empty back stack */
        public NavEntryState current() {
            NavBackStackEntry entry = real.getCurrentBackStackEntry();
            return entry == null ? null : new NavEntryState(entry);
        }
    }
}
