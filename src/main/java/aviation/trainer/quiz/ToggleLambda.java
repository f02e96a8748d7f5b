/*
 * Two-argument callback that calls QuizScreenKt.renderLifelines again with the values captured at
 * construction: two ints, the enabled flag, the id set and the toggle callback.
 */
package aviation.trainer.quiz;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z0.h0_2;

public final class ToggleLambda implements Function2 {
    public final int first;
    public final int second;
    public final boolean enabled;
    public final Set ids;
    public final Function1 onToggle;

    public ToggleLambda(int first, int second, boolean enabled, Set ids, Function1 onToggle, int i) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.ids = ids;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument must be an Integer for the next cast to pass.
        h0_2 composer = (h0_2) o;
        ((Integer) o1).getClass();
        // changed is always z0.p_2.F(1), independent of the captured values.
        int i = z0.p_2.F(1);
        QuizScreenKt.renderLifelines(first, second, enabled, ids, onToggle, composer, i);
        return Unit.INSTANCE;
    }
}
