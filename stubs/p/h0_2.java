// [lib] Stand-in for p.h0_2 (R8 outlines): k = string concatenation a + b + c + d, v = a + b + c, h = a data class toString's tail, t = the end of withTransform (canvas.restore(), size = saved), c = a hashCode step, q = the key-hash and hook steps of Layout's node setup; k = string concatenation a + b + c + d, h = a data class toString's tail, t = the end of withTransform (canvas.restore(), size = saved), c = a hashCode step, q = the key-hash and hook steps of Layout's node setup, s = AutoCloseable.close (the outline ViewModel's closeables use).

package p;

public final class h0_2 {
    private h0_2() {}

    /** = a + b + c (a three-part string template: "subject." + code + ".short") */
    public static String v(String a, String b, String c) {
        return a + b + c;
    }

    /** = builder.append(value).append(tail).toString() (a data class toString's last field) */
    public static String h(long value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    /** = drawContext.canvas.restore(); drawContext.size = savedSize (the finally of DrawScope.withTransform) */
    public static void t(u.d_2 drawContext, long savedSize) {
        drawContext.h().o();
        drawContext.q(savedSize);
    }

    /** = (hash + value) * factor (a data class hashCode step for an Int field) */
    public static int c(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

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

    /** = closeable.close() (the outline ViewModel's closeable registry calls). */
    public static void s(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
