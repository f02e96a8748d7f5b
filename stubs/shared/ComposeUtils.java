// [lib] Stand-in for shared.ComposeUtils (R8 outlines: string templates, the data-class hash step, Updater.set then reconcile (setKeyHash)): hands on to plain Java and the real Updater.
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

    /** Updater.set(compositeKeyHash, setter) then reconcile(hook), outlined (the expanded form beside its calls). */
    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer composer2, kotlin.jvm.functions.Function1 hook) {
        runtime.ComposerKt.set(hash, setter, composer);
        runtime.ComposerKt.apply(composer2, hook);
    }
}
