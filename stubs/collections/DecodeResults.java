// [lib] Stand-in for collections.DecodeResults (= kotlin.collections.CollectionsKt, renamed): hands on to the real first(List).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DecodeResults {
    private DecodeResults() {}

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
