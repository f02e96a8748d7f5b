// [lib] Stand-in for builders.ListBuilders (= kotlin.collections.CollectionsKt, renamed): listOf(vararg) handed on.
package builders;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ListBuilders {
    private ListBuilders() {}

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
