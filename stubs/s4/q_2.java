// [lib] Stand-in for s4.q_2 (= NavHostController, as the decompiled graph and route lambdas take it): a routing.BackgroundWorker (the same controller under the app lambdas' name).
package s4;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class q_2 extends routing.BackgroundWorker {
    public q_2(NavHostController real) {
        super(real);
    }

    /** = navigate(route, builder: NavOptionsBuilder.() -> Unit) */
    public void a(String route, Function1 builder) {
        navigateWith(route, builder);
    }

    /** = navigate$default(controller, route, null, null): navigate(route) */
    public static void b(q_2 controller, String route) {
        controller.real.navigate(route);
    }
}
