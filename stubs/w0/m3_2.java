// [lib] Stand-in for w0.m3_2 (material3 SwitchKt): a = Switch as shrunk by R8; hands on to the real Switch via stand.M3Switch.
package w0;

import androidx.compose.runtime.Composer;

public final class m3_2 {
    private m3_2() {}

    /** (checked, onCheckedChange, modifier, enabled, colors) with $changed and $default (original indices, see stand.M3Switch) */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Composer composer,
            int changed, int defaults) {
        stand.M3Switch.m3Switch(checked, onCheckedChange, modifier, enabled, colors, defaults, composer, 0);
    }
}
