// [lib] Stand-in for app.containers.DecodeResults (= kotlin.collections.CollectionsKt, renamed): hands on to the real contains.
package app.containers;

import kotlin.collections.CollectionsKt;

public final class DecodeResults {
    private DecodeResults() {}

    public static boolean contains(Iterable elements, Object element) {
        return CollectionsKt.contains(elements, element);
    }
}
