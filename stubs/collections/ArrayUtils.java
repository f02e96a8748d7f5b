// [lib] Stand-in for collections.ArrayUtils (= kotlin.collections.ArraysKt, renamed): hands on to the real toSet.
package collections;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
