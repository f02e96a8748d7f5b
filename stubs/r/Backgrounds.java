// [lib] Stand-in for r.Backgrounds (foundation BackgroundKt, another renaming of r.n_2.f): background = Modifier.background(color, shape); the real one.
package r;

public final class Backgrounds {
    private Backgrounds() {}

    /** = Modifier.background(color, shape) (the colour a raw long) */
    public static p1.UiModifier background(Object modifier, long color, Object shape) {
        return stand.ModifierBox.of(stand.Real.modifier(n_2.f(modifier, color, shape)));
    }
}
