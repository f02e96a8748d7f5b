package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import s4.q_2;

import z0.y0_2;

/**
 * Screen body of the routes that share the radio selection (a license and area Pair, or null):
 * kind 0 the main menu, 1 the radio area picker, 2 the round result. NavGraphLambda pairs them
 * with "menu", "radio" and "result".
 */
public final class SelectionRouteContent implements Function4 {
    public final int kind;
    public final q_2 navController;
    public final y0_2 selection;

    /** The menu route. */
    public SelectionRouteContent(y0_2 selection, q_2 navController) {
        this(navController, selection, 0);
    }

    public SelectionRouteContent(q_2 navController, y0_2 selection, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.selection = selection;
    }

    /** The arguments are the route's scope, its back stack entry, the composer and the changed flags. */
    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (kind) {
            case 0:
                SelectionRoutes.menu(selection, navController, composer, 0);
                break;
            case 1:
                SelectionRoutes.radio(selection, navController, composer, 0);
                break;
            default:
                SelectionRoutes.result(selection, navController, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
