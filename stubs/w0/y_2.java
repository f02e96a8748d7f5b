// [lib] Stand-in for w0.y_2 (R8-merged material3 holders): h = TextButton as shrunk by R8 (stand.M3Buttons), i = SwitchDefaults.colors (stand.M3Switch), j = MaterialTheme.typography; hands on to the real ones.
package w0;

import androidx.compose.runtime.Composer;

public final class y_2 {
    private y_2() {}

    /** (onClick, modifier, enabled, three of shape/colors/elevation/border/contentPadding/interactionSource, content) */
    public static void h(Object onClick, Object modifier, boolean enabled, Object kept1, Object kept2, Object kept3, Object content,
            Composer composer, int changed, int defaults) {
        stand.M3Buttons.textButton(onClick, modifier, enabled,
                (kotlin.jvm.functions.Function3) stand.ComposerArgAdapter.adapt(content), defaults, composer, 0);
    }

    /** = SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder) with $default (see stand.M3Switch) */
    public static j3 i(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack, long uncheckedBorder, Composer composer,
            int defaults) {
        return new j3(stand.M3Switch.switchColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder, defaults, composer, 0));
    }

    /** = MaterialTheme.typography, its styles as fields a..o (w0.o0_2.Styles) */
    public static o0_2.Styles j(Composer composer) {
        return new o0_2(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 0)).b;
    }
}
