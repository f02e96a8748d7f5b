// [lib] Stand-in for app.ranges.Closeables (= kotlin.ranges.RangesKt, renamed): hands on to the real coerceIn.
package app.ranges;

import kotlin.ranges.RangesKt;

public final class Closeables {
    private Closeables() {}

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
