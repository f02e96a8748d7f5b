/*
 * Stores a radio license and optional area as the shared selection, then navigates to the matching
 * radioplay route; both id values run the same steps.
 */
package app.navigation;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s4.q_2;

import z0.y0_2;

public final class RadioPlayCallback implements Function2 {
    public final int id;
    public final q_2 navController;
    public final y0_2 selection;

    public RadioPlayCallback(q_2 navController, y0_2 selection, int id) {
        this.id = id;
        this.navController = navController;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object licenseObject, Object areaObject) {
        int id = this.id;
        String license = (String) licenseObject;
        String areaId = (String) areaObject;
        switch (id) {
            case 0:
                {
                    // A null license throws NullPointerException here, before the selection is
                    // overwritten.
                    license.getClass();
                    Pair pair = new Pair(license, areaId);
                    // NavGraphLambda's id-0 branch reads this stored pair later to return to the
                    // same radio route.
                    selection.setValue(pair);
                    // For example, license 'X' with area '7' gives 'radioplay/X/7', and a null
                    // area gives 'radioplay/X/_all'.
                    String route = "radioplay/" + license + "/" + (areaId == null ? "_all" : areaId);
                    q_2.b(this.navController, route);
                    break;
                }
            default:
                {
                    license.getClass();
                    Pair pair = new Pair(license, areaId);
                    // Uses the same pair order (license first, then area) as the branch above, so
                    // NavGraphLambda can read either result the same way.
                    selection.setValue(pair);
                    String route = "radioplay/" + license + "/" + (areaId == null ? "_all" : areaId);
                    q_2.b(this.navController, route);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
