// [lib] Stand-in for y.Sizing (foundation-layout SizeKt, another renaming of y.r1_2): fillMaxWidth(fraction), width, height, size (dp as floats); the real ones.
package y;

public final class Sizing {
    private Sizing() {}

    /** = Modifier.fillMaxWidth(fraction) */
    public static p1.UiModifier fillMaxWidth(Object modifier, float fraction) {
        return stand.ModifierBox.of(stand.Real.modifier(r1_2.d(modifier, fraction)));
    }

    /** = Modifier.width(dp) */
    public static p1.UiModifier width(Object modifier, float width) {
        return stand.ModifierBox.of(stand.Real.modifier(r1_2.o(modifier, width)));
    }

    /** = Modifier.height(dp) */
    public static p1.UiModifier height(Object modifier, float height) {
        return stand.ModifierBox.of(stand.Real.modifier(r1_2.f(modifier, height)));
    }

    /** = Modifier.size(dp) */
    public static p1.UiModifier size(Object modifier, float size) {
        return stand.ModifierBox.of(stand.Real.modifier(r1_2.k(modifier, size)));
    }
}
