// [lib] Stand-in for g8.FeatureFlags (= kotlin.collections.CollectionsKt, renamed): hands on to the real listOf.
package g8;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FeatureFlags {
    private FeatureFlags() {}

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
