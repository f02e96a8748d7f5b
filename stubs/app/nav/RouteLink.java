// [lib] Stand-in for app.nav.RouteLink (= androidx.navigation.NavGraph as a destination's parent; target = startDestinationId): a box that hands on to the real NavGraph.
package app.nav;

import androidx.navigation.NavGraph;

public final class RouteLink implements stand.Boxed {
    public final NavGraph real;
    public final RouteNode.Id target;

    public RouteLink(NavGraph real) {
        this.real = real;
        this.target = new RouteNode.Id(real.getStartDestinationId());
    }

    @Override
    public Object real() {
        return real;
    }
}
