// [lib] Stand-in for g8.FeatureFlags (= kotlin.collections.CollectionsKt, renamed): hands on to the real listOf and setOf (SetsKt).
package g8;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class FeatureFlags {
    private FeatureFlags() {}

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
