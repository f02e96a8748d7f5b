// [lib] Stand-in for workimpl.Closeables (an R8-merged holder): clamp = kotlin.ranges coerceIn(int, int, int); hands on to the real one.
package workimpl;

public final class Closeables {
    private Closeables() {}

    /** = value.coerceIn(min, max) */
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
