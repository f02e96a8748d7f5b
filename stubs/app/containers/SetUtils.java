// [lib] Stand-in for app.containers.SetUtils (= kotlin.collections.SetsKt, renamed): hands on to the real setOf.
package app.containers;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {}

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
