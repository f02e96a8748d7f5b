// [lib] Stand-in for p.h0_2 (R8 outlines): k = string concatenation a + b + c + d, q = the key-hash and hook steps of Layout's node setup.
package p;

public final class h0_2 {
    private h0_2() {}

    /** = StringBuilder().append(a).append(b).append(c).append(d).toString() */
    public static String k(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * An R8 outline of the node-setup tail of Layout: Updater.set(compositeKeyHash, SetCompositeKeyHash)
     * on the first composer, then Updater.reconcile(hook) on the second (both the same composer).
     */
    public static void q(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> setKey,
            androidx.compose.runtime.Composer composer2, kotlin.jvm.functions.Function1<?, ?> hook) {
        z0.p_2.D(keyHash, setKey, composer);
        z0.p_2.z(composer2, hook);
    }
}
