// [lib] Stand-in for routing.BackStackEntry (= NavBackStackEntry, as NavController's back-callback count reads it): destination boxed (a graph as BadgeDef).
package routing;

import androidx.navigation.NavBackStackEntry;

public final class BackStackEntry implements stand.Boxed {
    public final NavBackStackEntry real;
    /** = destination (a NavGraph is a BadgeDef) */
    public final RouteDestination destination;

    public BackStackEntry(NavBackStackEntry real) {
        this.real = real;
        this.destination = RouteDestination.of(real.getDestination());
    }

    @Override
    public Object real() {
        return real;
    }
}
