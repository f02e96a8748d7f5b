// [lib] Stand-in for routing.NavEntryState (= NavBackStackEntry, as the app's login-route check reads it): destination boxed.
package routing;

import androidx.navigation.NavBackStackEntry;

public final class NavEntryState implements stand.Boxed {
    public final NavBackStackEntry real;
    /** = destination */
    public final RouteDestination destination;

    public NavEntryState(NavBackStackEntry real) {
        this.real = real;
        this.destination = RouteDestination.of(real.getDestination());
    }

    @Override
    public Object real() {
        return real;
    }
}
