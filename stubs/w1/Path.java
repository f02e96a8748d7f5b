// [lib] Stand-in for w1.Path (= androidx.compose.ui.graphics.Path as a type, a third renaming; R8 short names): extends the real interface through graphics.Path; w1.h_2 extends it, so the boxed real paths (stand.PathBox) are these too.
package w1;

public interface Path extends graphics.Path {
    /** = moveTo */
    default void h(float x, float y) { moveTo(x, y); }

    /** = lineTo */
    default void g(float x, float y) { lineTo(x, y); }

    /** = cubicTo */
    default void e(float x1, float y1, float x2, float y2, float x3, float y3) { cubicTo(x1, y1, x2, y2, x3, y3); }

    /** = quadraticTo */
    default void k(float x1, float y1, float x2, float y2) { quadraticTo(x1, y1, x2, y2); }

    /** = quadraticTo (WeatherIconPainter's name) */
    default void quadTo(float x1, float y1, float x2, float y2) { quadraticTo(x1, y1, x2, y2); }

    /** = close */
    default void d() { close(); }
}
