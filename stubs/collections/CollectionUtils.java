// [lib] Stand-in for collections.CollectionUtils (= kotlin.collections.CollectionsKt, renamed): hands on to the real addAll.
package collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
