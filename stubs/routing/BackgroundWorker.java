// [lib] Stand-in for routing.BackgroundWorker (= NavHostController, as the app's navigation lambdas take it): boxes the real controller and hands calls on.
package routing;

import android.content.Context;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BackgroundWorker implements stand.Boxed {
    public final NavHostController real;
    /** = NavController.context */
    public final Context context;
    /** = NavController's impl (NavControllerImpl): the back stack, the navigator provider, the current entry */
    public final ControllerState controller;
    /** = NavController.onBackPressedCallback (private in the library: a plain flag here) */
    public final activity.StringUtil backCallback = new activity.StringUtil();
    /** = NavController.enableOnBackPressedCallback (private in the library; no app code sets it) */
    public boolean handlesBack;

    public BackgroundWorker(NavHostController real) {
        this.real = real;
        this.context = real.getContext();
        this.controller = new ControllerState(real);
    }

    @Override
    public Object real() {
        return real;
    }

    /** = navigate$default(controller, route, null, null): navigate(route) */
    public static void navigate(BackgroundWorker worker, String route) {
        worker.real.navigate(route);
    }

    /** = navigateUp() (R8 made it static) */
    public static boolean navigateUp(BackgroundWorker worker) {
        return worker.real.navigateUp();
    }

    /** = popBackStack() */
    public boolean popBackStack() {
        return real.popBackStack();
    }

    /** = navigate(route, builder: NavOptionsBuilder.() -> Unit) */
    public void navigateWithOptions(String route, Function1 builder) {
        navigateWith(route, builder);
    }

    /** = navigate(route, builder: NavOptionsBuilder.() -> Unit) (the same member under a second renamed name) */
    @SuppressWarnings("unchecked")
    public void navigateWith(String route, Function1 builder) {
        real.navigate(route, options -> {
            NavOptionsConfig config = new NavOptionsConfig(options);
            builder.invoke(config);
            config.apply();
            return Unit.INSTANCE;
        });
    }
}
