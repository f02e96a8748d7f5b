// [lib] Stand-in for q2.i0_2 (ui AndroidCompositionLocals): b = the real LocalContext.
package q2;

public final class i0_2 {
    /** = LocalContext */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> b =
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();

    private i0_2() {}
}
