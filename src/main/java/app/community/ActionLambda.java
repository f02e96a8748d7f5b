/*
 * Renders one of four screens from the same two stored callbacks, picked by kind: 3 gives the
 * settings screen, 2 the scaffold, 0 and 1 the community navigation section, and any other value
 * the action screen. invoke takes the composer from its first argument and ignores the second.
 */
package app.community;

import app.account.SettingsScreen;
import app.actions.ActionScreens;
import app.scaffold.ScaffoldSupport;
import app.ui.common.CommunityScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final int kind;

    /**
     * The third constructor argument is not stored; only kind and the two callbacks are kept.
     */
    public ActionLambda(Function0 first, Function0 second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Function0 first;
    public final Function0 second;

    @Override
    public Object invoke(Object object, Object object2) {
        // The changed flags come from z0.p_2.F(1) on each call rather than from an argument, so
        // every branch gets the same value.
        int changedFlags = z0.p_2.F(1);
        z0.h0_2 composer = (z0.h0_2)object;
        switch (this.kind) {
            default: {
                ActionScreens.actionScreen(this.first, this.second, composer, changedFlags);
                break;
            }
            case 3: {
                SettingsScreen.settingsScreen(this.first, this.second, composer, changedFlags);
                break;
            }
            case 2: {
                ScaffoldSupport.scaffold(this.first, this.second, composer, changedFlags);
                break;
            }
            case 1: {
                CommunityScreens.navigationSection(this.first, this.second, composer, changedFlags);
                break;
            }
            case 0: {
                CommunityScreens.navigationSection(this.first, this.second, composer, changedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
