// [lib] Stand-in for uc.ListUtils (= kotlin CollectionsKt, another renaming of uc.n_2): sizeOrDefault = collectionSizeOrDefault; the real one.
package uc;

public final class ListUtils {
    private ListUtils() {}

    /** = collectionSizeOrDefault(iterable, default) */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
