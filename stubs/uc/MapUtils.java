// [lib] Stand-in for uc.MapUtils (= kotlin.collections.MapsKt, renamed): hands on to the real mapOf and mapCapacity.
package uc;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {}

    /** = mapOf(vararg pairs): insertion-ordered. */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** = mapCapacity(expectedSize) (as uc.b0_2.e0) */
    public static int mapCapacity(int expectedSize) {
        return b0_2.e0(expectedSize);
    }
}
