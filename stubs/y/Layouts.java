// [lib] Stand-in for y.Layouts (merged foundation-layout PaddingKt + SpacerKt, another renaming of y.c_2): padding(horizontal, vertical) with its $default mask, Spacer(modifier) without $changed; the real ones.
package y;

import androidx.compose.runtime.Composer;

public final class Layouts {
    private Layouts() {}

    /** = Modifier.padding(horizontal, vertical); mask bits 0 horizontal, 1 vertical (default 0.dp) */
    public static p1.UiModifier padding(Object modifier, float horizontal, float vertical, int mask) {
        return stand.ModifierBox.of(stand.Real.modifier(stand.Paddings.symmetric(modifier, horizontal, vertical, mask)));
    }

    /** = Spacer(modifier); R8 dropped $changed */
    public static void Spacer(Object modifier, Composer composer) {
        c_2.g(modifier, composer);
    }
}
