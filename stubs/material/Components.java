// [lib] Stand-in for material.Components (material3 ButtonKt under a second renaming of w0.y_2): button = TextButton as shrunk by R8 (as w0.y_2.h); hands on to the real one.
package material;

import androidx.compose.runtime.Composer;

public final class Components {
    private Components() {}

    /** = SwitchDefaults.colors with the five colours R8 kept (0 checkedThumb, 1 checkedTrack, 4 uncheckedThumb, 5 uncheckedTrack, 6 uncheckedBorder; $default by original index, see stand.M3Switch) */
    public static SwitchColors switchColors(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, Composer composer, int defaults) {
        return new SwitchColors(stand.M3Switch.switchColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder,
                defaults, composer, 0));
    }

    /** (onClick, modifier, enabled, three of shape/colors/elevation/border/contentPadding/interactionSource, content) */
    public static void button(Object onClick, Object modifier, boolean enabled, Object kept1, Object kept2, Object kept3, Object content,
            Composer composer, int changed, int defaults) {
        w0.y_2.h(onClick, modifier, enabled, kept1, kept2, kept3, content, composer, changed, defaults);
    }
}
