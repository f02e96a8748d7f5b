/*
 * Zero-argument callback that passes the stored id to onAbsent only when enabled is false and the
 * id set lacks that id. In every other case it does nothing but return Unit.
 */
package aviation.trainer.quiz;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AbsentIdCallback implements Function0 {
    public final boolean enabled;
    public final Set ids;
    public final int id;
    public final Function1 onAbsent;

    public AbsentIdCallback(boolean enabled, Set ids, int id, Function1 onAbsent) {
        this.enabled = enabled;
        this.ids = ids;
        this.id = id;
        this.onAbsent = onAbsent;
    }

    @Override
    public final Object invoke() {
        if (!enabled) {
            int id = this.id;
            Integer integer = id;
            // The id is boxed to an Integer, so the lookup matches Integer elements of the set.
            if (!this.ids.contains(integer)) {
                Integer integer1 = id;
                onAbsent.invoke(integer1);
            }
        }
        return Unit.INSTANCE;
    }
}
