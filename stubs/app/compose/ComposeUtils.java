// [lib] Stand-in for app.compose.ComposeUtils (R8-outlined helpers of generated equals/hashCode bodies): plain Java.
package app.compose;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** One step of a data-class hash: (hash + hash of value) * multiplier. */
    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash over a String: (hash + value.hashCode()) * multiplier. */
    public static int hashCombineString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** prefix + value + suffix (the string concatenation of a data class's toString) */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
