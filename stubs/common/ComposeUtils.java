// [lib] Stand-in for common.ComposeUtils (an R8-outlined string concatenation of a data class's toString): plain Java.
package common;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** prefix + value + suffix */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
