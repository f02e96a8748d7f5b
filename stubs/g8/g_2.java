// [lib] Stand-in for g8.g_2 (a merged kotlin CollectionsKt): A = listOf(vararg), O = throwIndexOverflow; the real ones.
package g8;

import java.util.List;

public final class g_2 {
    private g_2() {}

    /** = listOf(vararg elements) */
    public static <T> List<T> A(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** = listOf(vararg elements) on boxed floats, as a raw list (FaceIcon reads it as List<Number>) */
    @SuppressWarnings("rawtypes")
    public static List A(Float[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** = throwIndexOverflow() (forEachIndexed's overflow check) */
    public static void O() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
