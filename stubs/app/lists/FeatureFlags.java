// [lib] Stand-in for app.lists.FeatureFlags (= kotlin.collections.CollectionsKt, renamed): hands on to the real listOf.
package app.lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FeatureFlags {
    private FeatureFlags() {}

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** = CollectionsKt.throwCountOverflow() (a counting loop passed Int.MAX_VALUE). */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
