// [lib] Stand-in for app.nav.RouteNode (= androidx.navigation.NavDestination; link = parent NavGraph, identity = id): a box that hands on to the real NavDestination.
package app.nav;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public class RouteNode implements stand.Boxed {
    /** Read by the hierarchy walk and then unused; the real name is not identified (0). */
    public static final int BASE_ID = 0;

    public final NavDestination real;
    public final RouteLink link;
    public final Id identity;

    public RouteNode(NavDestination real) {
        this.real = real;
        NavGraph parent = real.getParent();
        this.link = parent == null ? null : new RouteLink(parent);
        this.identity = new Id(real.getId());
    }

    @Override
    public Object real() {
        return real;
    }

    /** A destination id. */
    public static final class Id {
        public final int value;

        public Id(int value) {
            this.value = value;
        }
    }
}
