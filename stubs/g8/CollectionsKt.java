// [lib] Stand-in for g8.CollectionsKt (kotlin CollectionsKt as PalDrawer names it; another renaming of g8.g_2): listOf(vararg) as a raw list, the real one.
package g8;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {}

    @SuppressWarnings("rawtypes")
    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
