// [lib] Stand-in for t1.Clipping (ui ClipKt, another renaming of t1.g_2): clip = Modifier.clip(shape); the real one.
package t1;

public final class Clipping {
    private Clipping() {}

    /** = Modifier.clip(shape) */
    public static p1.UiModifier clip(Object modifier, Object shape) {
        return stand.ModifierBox.of(stand.Real.modifier(g_2.b(modifier, shape)));
    }
}
