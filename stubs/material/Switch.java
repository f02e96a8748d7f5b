// [lib] Stand-in for material.Switch (material3 SwitchKt, another renaming of w0.m3_2): render = Switch as shrunk by R8; hands on to the real Switch via stand.M3Switch.
package material;

import androidx.compose.runtime.Composer;

public final class Switch {
    private Switch() {}

    /** (checked, onCheckedChange, modifier, enabled, colors) with $changed and $default (original indices, see stand.M3Switch) */
    public static void render(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Composer composer,
            int changed, int defaults) {
        stand.M3Switch.m3Switch(checked, onCheckedChange, modifier, enabled, colors, defaults, composer, 0);
    }
}
