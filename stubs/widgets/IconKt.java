// [lib] Stand-in for widgets.IconKt (material3 IconKt, another renaming): icon(imageVector, contentDescription, modifier, tint, composer, $changed, $default) = Icon, same parameters.
package widgets;

import androidx.compose.runtime.Composer;

public final class IconKt {
    private IconKt() {}

    /** $changed passed as 0 by the bridge. */
    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        IconBridgeKt.icon(icon, contentDescription, modifier, tint, defaults, composer, 0);
    }
}
