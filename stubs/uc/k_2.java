// [lib] Stand-in for uc.k_2 (a merged kotlin ArraysKt): e0 = Array.filterNotNull(), the real one.
package uc;

import java.util.List;

public final class k_2 {
    private k_2() {}

    public static List e0(Object[] values) {
        return kotlin.collections.ArraysKt.filterNotNull(values);
    }
}
