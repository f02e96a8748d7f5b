// [lib] Stand-in for f0.Shapes (foundation RoundedCornerShapeKt, another renaming of f0.g_2): rounded(dp) = RoundedCornerShape(dp), circle = CircleShape; the real ones.
package f0;

import androidx.compose.ui.graphics.Shape;

public final class Shapes {
    /** = CircleShape */
    public static final Shape circle = g_2.a();

    private Shapes() {}

    /** = RoundedCornerShape(size) (a Dp: a float on the JVM) */
    public static Shape rounded(float size) {
        return g_2.b(size);
    }
}
