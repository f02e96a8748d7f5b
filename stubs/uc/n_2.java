// [lib] Stand-in for uc.n_2 (kotlin CollectionsKt): T = collectionSizeOrDefault(iterable, default); the real one.
package uc;

public final class n_2 {
    private n_2() {}

    public static int T(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
