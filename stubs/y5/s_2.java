// [lib] Stand-in for y5.s_2 (kotlin RangesKt): h = coerceIn(float, min, max), i = coerceIn(int, min, max), G = until; the real ones; u = the web icon (Icons.Filled.Home, as glyphs.Closeables.getWebIcon: material-icons-core has no Language or Public), boxed as d2.f_2.
package y5;

public final class s_2 {
    private s_2() {}

    public static float h(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int i(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** = start until end (the IntRange start..end-1), boxed as pd.d_2 */
    public static pd.d_2 G(int start, int end) {
        return new pd.d_2(kotlin.ranges.RangesKt.until(start, end));
    }

    /** = the web icon of a flight school (its website and profile buttons) */
    public static d2.f_2 u() {
        return glyphs.Closeables.getWebIcon();
    }
}
