// [lib] Stand-in for app.nav.RouteEntry (= androidx.navigation.NavBackStackEntry; node = destination, value = id): a box that hands on to the real NavBackStackEntry.
package app.nav;

import androidx.navigation.NavBackStackEntry;

public final class RouteEntry implements stand.Boxed {
    public final NavBackStackEntry real;
    public final RouteNode node;
    public final String value;

    public RouteEntry(NavBackStackEntry real) {
        this.real = real;
        this.node = new RouteNode(real.getDestination());
        this.value = real.getId();
    }

    @Override
    public Object real() {
        return real;
    }
}
