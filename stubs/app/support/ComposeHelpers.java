// [lib] Stand-in for app.support.ComposeHelpers (an R8-merged holder of Kotlin string concatenation and Compose's node updater): concat/concat3 join strings, setCompositeKeyHash sets a layout node's key hash as Updater.set does.
package app.support;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** = the node update `set(compositeKeyHash, SetCompositeKeyHash)`: the hash set, then applied (the expanded form beside its calls). */
    public static void setCompositeKeyHash(int hash, Object composer, Object setter, Object composer2, Object applier) {
        z0.p_2.D(hash, (kotlin.jvm.functions.Function2<?, ?, ?>) setter, (androidx.compose.runtime.Composer) composer);
        z0.p_2.z((androidx.compose.runtime.Composer) composer2, (kotlin.jvm.functions.Function1<?, ?>) applier);
    }
}
