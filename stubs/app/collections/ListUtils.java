// [lib] Stand-in for app.collections.ListUtils (= kotlin CollectionsKt first and last of a List, renamed): the real ones.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
