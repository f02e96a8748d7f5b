// [lib] Stand-in for text.ComposeUtils (an R8-outlined string concatenation of a data class's toString): plain Java.
package text;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** prefix + value + suffix */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
