// [lib] Stand-in for w0.j0_2 (material3 IconKt): b = Icon(imageVector, contentDescription, modifier, tint); hands on to the real Icon via stand.M3Icon.
package w0;

import androidx.compose.runtime.Composer;

public final class j0_2 {
    private j0_2() {}

    /** Same parameters as Icon(ImageVector, String?, Modifier, Color, Composer, $changed, $default): the callers default none. */
    public static void b(Object imageVector, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        stand.M3Icon.icon(imageVector, contentDescription, modifier, tint, composer, 0);
    }
}
