// [lib] Stand-in for routing.NavOptionsConfig (= NavOptionsBuilder): the fields the app's option lambdas set, applied to the real builder afterwards.
package routing;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;

public final class NavOptionsConfig implements stand.Boxed {
    /** The route R8 inlined into popUpTo(route) (resetPopUpTo): the graph's start destination, guessed. */
    public static final String POP_UP_TO_ROUTE = "menu";

    public final NavOptionsBuilder real;
    /** = launchSingleTop */
    public boolean singleTop;
    /** = popUpToId */
    public int popUpToId = -1;
    /** = inclusive (of popUpTo) */
    public boolean inclusive;
    private String popUpToRoute;

    public NavOptionsConfig(NavOptionsBuilder real) {
        this.real = real;
    }

    /** = the popUpToRoute setter inside popUpTo(route) (R8 inlined the route constant) */
    public void resetPopUpTo() {
        popUpToRoute = POP_UP_TO_ROUTE;
    }

    void apply() {
        real.setLaunchSingleTop(singleTop);
        if (popUpToRoute != null) {
            boolean inclusive = this.inclusive;
            real.popUpTo(popUpToRoute, popUpTo -> {
                popUpTo.setInclusive(inclusive);
                return Unit.INSTANCE;
            });
        } else if (popUpToId != -1) {
            boolean inclusive = this.inclusive;
            real.popUpTo(popUpToId, popUpTo -> {
                popUpTo.setInclusive(inclusive);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public Object real() {
        return real;
    }
}
