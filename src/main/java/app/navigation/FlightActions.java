/*
 * Zero-argument callbacks that each run one navigation action on a BackgroundWorker, chosen by the
 * kind given at construction. Most kinds navigate to a named route, pop the back stack or navigate
 * up. Kind 16 recomputes whether the back callback is enabled, and any other unlisted kind builds
 * a RouteNavigator. Every other branch returns Unit.
 */
package app.navigation;

import android.content.Context;

import activity.StringUtil;

import collections.RingDeque;

import functions.Brush;

import java.util.Iterator;

import routing.BackStackEntry;
import routing.BackgroundWorker;
import routing.BadgeDef;
import routing.NavigatorRegistry;
import routing.RouteNavigator;

import kotlin.Unit;

import support.FeatureFlags;

import app.core.ui.NavDispatchFunction;

public final class FlightActions implements Brush {
    /**
     * Selects the action in invoke and is fixed for the life of the object, so one instance is
     * made per action.
     */
    public final int kind;
    public final BackgroundWorker worker;

    public FlightActions(BackgroundWorker backgroundWorker, int kind) {
        this.kind = kind;
        this.worker = backgroundWorker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BackgroundWorker.navigate(this.worker, "redeem");
                return Unit.INSTANCE;
            case 1:
                this.worker.popBackStack();
                return Unit.INSTANCE;
            case 2:
                BackgroundWorker.navigate(this.worker, "login");
                return Unit.INSTANCE;
            case 3:
                this.worker.popBackStack();
                return Unit.INSTANCE;
            case 4:
                BackgroundWorker.navigate(this.worker, "redeem");
                return Unit.INSTANCE;
            case 5:
                BackgroundWorker.navigate(this.worker, "login");
                return Unit.INSTANCE;
            case 6:
                // Navigates to the result route with an option builder instead of the plain
                // navigate helper.
                this.worker.navigateWithOptions("result", new NavDispatchFunction(17));
                return Unit.INSTANCE;
            case 7:
                BackgroundWorker.navigateUp(this.worker);
                return Unit.INSTANCE;
            case 8:
                BackgroundWorker.navigate(this.worker, "login");
                return Unit.INSTANCE;
            case 9:
                BackgroundWorker.navigate(this.worker, "redeem");
                return Unit.INSTANCE;
            case 10:
                this.worker.popBackStack();
                return Unit.INSTANCE;
            case 11:
                this.worker.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.worker.popBackStack();
                return Unit.INSTANCE;
            case 13:
                BackgroundWorker.navigate(this.worker, "achievements");
                return Unit.INSTANCE;
            case 14:
                BackgroundWorker.navigate(this.worker, "flightschools");
                return Unit.INSTANCE;
            case 15:
                BackgroundWorker.navigate(this.worker, "login");
                return Unit.INSTANCE;
            case 16:
                // Enables the back callback only when the worker handles back and more than one
                // back stack entry has a non-BadgeDef destination. Example: entries with
                // destinations BadgeDef, A and B give a count of 2, so the callback is enabled; a
                // count of 0 or 1 disables it.
                BackgroundWorker backgroundWorker = this.worker;
                StringUtil stringUtil = backgroundWorker.backCallback;
                boolean z = backgroundWorker.handlesBack;
                boolean z2 = false;
                if (z) {
                    RingDeque backStack = backgroundWorker.controller.backStack;
                    int i;
                    // An empty back stack skips iteration and leaves the count at 0.
                    if (backStack != null && backStack.isEmpty()) {
                        i = 0;
                    } else {
                        // counts the back stack entries whose destination is not a BadgeDef
                        Iterator it = backStack.iterator();
                        i = 0;
                        while (it.hasNext()) {
                            // The ++i < 0 test catches the count wrapping past Integer.MAX_VALUE
                            // and reports an overflow.
                            if (!(((BackStackEntry) it.next()).destination instanceof BadgeDef) && ++i < 0) {
                                FeatureFlags.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (i > 1) {
                        z2 = true;
                    }
                }
                stringUtil.setEnabled(z2);
                return Unit.INSTANCE;
            default:
                BackgroundWorker backgroundWorker2 = this.worker;
                Context context = backgroundWorker2.context;
                NavigatorRegistry registry = backgroundWorker2.controller.navigatorRegistry;
                // The getClass calls fail fast with a NullPointerException if the context or the
                // registry is null.
                context.getClass();
                registry.getClass();
                return new RouteNavigator();
        }
    }
}
