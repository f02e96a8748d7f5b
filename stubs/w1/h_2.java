// [lib] Stand-in for w1.h_2 (= androidx.compose.ui.graphics.Path as a type, R8 short names): extends the real interface; the short names call the real members.
package w1;

public interface h_2 extends Path {
    /** = moveTo */
    default void h(float x, float y) { moveTo(x, y); }

    /** = lineTo */
    default void g(float x, float y) { lineTo(x, y); }

    /** = cubicTo */
    default void e(float x1, float y1, float x2, float y2, float x3, float y3) { cubicTo(x1, y1, x2, y2, x3, y3); }

    /** = close */
    default void d() { close(); }

    /** = quadraticTo (LoaderAnimations' name) */
    default void j(float x1, float y1, float x2, float y2) { quadraticTo(x1, y1, x2, y2); }

    /** = transform(Matrix) on the matrix's values */
    default void m(float[] matrix) { stand.DrawExtra.transform(this, matrix); }

    /** = target.addPath(path) with the offset defaulted (inferred from call sites: `a(scaledPath, path)`) */
    static void a(h_2 target, h_2 path) {
        stand.Draw.addPath(target, path);
    }
}
