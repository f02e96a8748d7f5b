// [lib] Stand-in for app.sets.SetUtils (= kotlin.collections.SetsKt, renamed): hands on to the real setOf.
package app.sets;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {}

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
