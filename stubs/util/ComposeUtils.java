// [lib] Stand-in for util.ComposeUtils (R8-outlined string building of the Kotlin runtime): plain Java.
package util;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** = the outlined StringBuilder of a three-part string template: a + b + c. */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** = the outlined data-class hash step: (acc + value.hashCode()) * factor. */
    public static int hashStep(int acc, int factor, Object value) {
        return (acc + value.hashCode()) * factor;
    }
}
