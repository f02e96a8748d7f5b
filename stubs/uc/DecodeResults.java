// [lib] Stand-in for uc.DecodeResults (merged kotlin CollectionsKt): itemAt = getOrNull(index), firstItem = first(), take = take(n); the real ones.
package uc;

import java.util.List;

public final class DecodeResults {
    private DecodeResults() {}

    /** = List.getOrNull(index) (R8 put the index first) */
    public static Object itemAt(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** = List.first() */
    public static Object firstItem(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** = Iterable.take(n) */
    public static List take(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }
}
