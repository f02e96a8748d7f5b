// [lib] Stand-in for y5.s_2 (kotlin RangesKt): h = coerceIn(float, min, max), i = coerceIn(int, min, max); the real ones.
package y5;

public final class s_2 {
    private s_2() {}

    public static float h(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int i(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
