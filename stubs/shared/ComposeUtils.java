// [lib] Stand-in for shared.ComposeUtils (R8 outlines: string templates, the data-class hash step, Updater.set then reconcile): hands on to plain Java and the real Updater.
package shared;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** The outlined data-class hash step: (acc + value) * factor. */
    public static int mixHash(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    /** A two-part string template a + b. */
    public static String concat2(String a, Object b) {
        return a + b;
    }

    /** A three-part string template a + b + c. */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
