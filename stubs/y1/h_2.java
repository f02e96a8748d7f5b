// [lib] Stand-in for y1.h_2 (= drawscope.Stroke, a final class; field a = width): a box built by the shrunk $default constructor; hands on the real Stroke.
package y1;

import androidx.compose.ui.graphics.drawscope.Stroke;

public final class h_2 implements stand.Boxed {
    public final Stroke real;
    /** = Stroke.width */
    public final float a;

    /** = Stroke(width, miter, cap, join, pathEffect) with its $default mask */
    public h_2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        real = stand.Draw.stroke(width, miter, cap, join, pathEffect, mask);
        a = real.getWidth();
    }

    @Override
    public Object real() {
        return real;
    }
}
