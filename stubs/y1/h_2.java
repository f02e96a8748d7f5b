// [lib] Stand-in for y1.h_2 (= drawscope.Stroke, a final class; field a = width): a box built by the shrunk $default constructor; hands on the real Stroke (drawing.StrokeStyle, another name of Stroke, holds it).
package y1;

public final class h_2 extends drawing.StrokeStyle {
    /** = Stroke.width */
    public final float a;

    /** = Stroke(width, miter, cap, join, pathEffect) with its $default mask */
    public h_2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
        a = real.getWidth();
    }
}
