// [lib] Stand-in for w0.IconKt (material3 IconKt, in PlayerMenuContent's renaming): Icon(imageVector, contentDescription, modifier, tint, composer, $changed, $default) = Icon, through widgets.IconBridge.
package w0;

import androidx.compose.runtime.Composer;

public final class IconKt {
    private IconKt() {}

    /** $changed passed as 0 by the bridge. */
    public static void Icon(app.ui.core.ImageVector icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        widgets.IconBridgeKt.icon(icon, contentDescription, modifier, tint, defaults, composer, 0);
    }
}
