// [lib] Stand-in for uc.ArraysKt (kotlin ArraysKt): asList, the real one.
package uc;

import java.util.List;

public final class ArraysKt {
    private ArraysKt() {}

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
