// [lib] Stand-in for collections.ListHelpers (= kotlin.collections.CollectionsKt, renamed): firstOrNull / lastOrNull of a List handed on.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {}

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
