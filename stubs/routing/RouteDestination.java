// [lib] Stand-in for NavDestination (as routing's entries hold it): definition = its impl (NavDestinationImpl), whose route is read.
package routing;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public class RouteDestination implements stand.Boxed {
    public final NavDestination real;
    /** = impl (NavDestinationImpl): route */
    public final Definition definition;

    RouteDestination(NavDestination real) {
        this.real = real;
        this.definition = new Definition(real.getRoute());
    }

    static RouteDestination of(NavDestination destination) {
        return destination instanceof NavGraph ? new BadgeDef((NavGraph) destination) : new RouteDestination(destination);
    }

    @Override
    public Object real() {
        return real;
    }

    public static final class Definition {
        /** = route */
        public final Object route;

        Definition(Object route) {
            this.route = route;
        }
    }
}
