// [lib] Stand-in for ag.x_2 (= kotlin.text.StringsKt, R8-renamed): p0 = startsWith(prefix, ignoreCase), l0 = repeat(n), n0 = replace(old, new) (ignoreCase false).
package ag;

public final class x_2 {
    private x_2() {}

    /** = s.startsWith(prefix, ignoreCase) */
    public static boolean p0(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** = s.repeat(n) */
    public static String l0(int n, String s) {
        return kotlin.text.StringsKt.repeat(s, n);
    }

    /** = s.replace(oldValue, newValue) */
    public static String n0(String s, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(s, oldValue, newValue, false);
    }
}
