/*
 * Renders the community navigation section from two stored callbacks. invoke casts its receiver,
 * composer and changed flags, then calls CommunityScreens.navigationSection when the check passes
 * and the composer's V otherwise.
 */
package app.community;

import app.coroutines.MeasurePair;
import app.ui.common.CommunityScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ActionContentLambda implements Function3 {
    public final int kind;

    public ActionContentLambda(Function0 first, Function0 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Function0 first;
    public final Function0 second;

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        MeasurePair $this$ActionContent = (MeasurePair)object;
        z0.h0_2 $composer2 = (z0.h0_2)object2;
        int $changed2 = (Integer)object3;
        $this$ActionContent.getClass();
        // The mask keeps bits 0 and 4, so the second argument is false only when the masked flags
        // equal 16. For example, 17 & 17 = 17 gives true, and 16 gives false.
        if ($composer2.S($changed2 & 1, ($changed2 &= 17) != 16)) {
            CommunityScreens.navigationSection(first, second, $composer2, 0);
        } else {
            $composer2.V();
        }
        return Unit.INSTANCE;
    }
}
