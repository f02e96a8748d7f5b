/*
 * Picks two j0_2 values, one from darkTheme and one from lightStatusBar, and passes both with the
 * activity to c.s_2.a.
 */
package app.startup;

import aviation.trainer.MainActivity;

import c.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EdgeToEdgeAction implements Function0 {
    public final MainActivity activity;
    public final boolean darkTheme;
    public final boolean lightStatusBar;

    public EdgeToEdgeAction(MainActivity activity, boolean darkTheme, boolean lightStatusBar) {
        this.activity = activity;
        this.darkTheme = darkTheme;
        this.lightStatusBar = lightStatusBar;
    }

    @Override
    public final Object invoke() {
        boolean hasEdgeToEdge = MainActivity.oauthEnabled;
        // A true flag gives j0_2(0, 0, 2, a3.b0_2(24)) and false gives j0_2(0, 0, 1, a3.b0_2(23)).
        // For example, darkTheme true and lightStatusBar false pass the 2/24 value first and the
        // 1/23 value second.
        j0_2 light = darkTheme
                ? new j0_2(0, 0, 2, new a3.b0_2(24))
                : new j0_2(0, 0, 1, new a3.b0_2(23));
        j0_2 dark = lightStatusBar
                ? new j0_2(0, 0, 2, new a3.b0_2(24))
                : new j0_2(0, 0, 1, new a3.b0_2(23));
        c.s_2.a(activity, light, dark);
        return Unit.INSTANCE;
    }
}
