// [lib] Stand-in for collections.ArrayHelpers (= kotlin.collections.ArraysKt, renamed): toSet handed on.
package collections;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {}

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
