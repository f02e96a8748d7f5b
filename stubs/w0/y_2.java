// [lib] Stand-in for w0.y_2 (material3 ButtonKt): h = TextButton, c = IconButton as shrunk by R8; hands on to the real TextButton via stand.M3Buttons.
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

    /** = IconButton(onClick, modifier, enabled, colors, interactionSource, content); R8 dropped shape (material3 1.4, index 5) */
    public static void c(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        stand.M3IconButtons.iconButton(onClick, modifier, enabled,
                (kotlin.jvm.functions.Function2) stand.ComposerArgAdapter.adapt(stand.Real.of(content)), defaults, composer, 0);
    }
}
