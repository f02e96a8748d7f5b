// [lib] Stand-in for routing.BadgeDef (= NavGraph, a destination holding destinations).
package routing;

import androidx.navigation.NavGraph;

public final class BadgeDef extends RouteDestination {
    BadgeDef(NavGraph real) {
        super(real);
    }
}
