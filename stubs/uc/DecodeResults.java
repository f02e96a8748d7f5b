// [lib] Stand-in for uc.DecodeResults (merged kotlin CollectionsKt): itemAt = getOrNull(index), firstItem = first(), take = take(n), joinToString; the real ones.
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

    /** = Iterable.joinToString(separator, prefix, postfix) (R8's $default form: a null prefix or postfix is the default "", no limit, no transform) */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }
    /** = Iterable.take(n) */
    public static List take(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }
}
