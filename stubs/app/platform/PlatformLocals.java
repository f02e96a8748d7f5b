// [lib] Stand-in for app.platform.PlatformLocals (CONTEXT = androidx.compose.ui.platform.LocalContext): a holder of the real composition local.
package app.platform;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class PlatformLocals {
    private PlatformLocals() {}

    public static final ProvidableCompositionLocal<Context> CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
}
