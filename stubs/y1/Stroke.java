// [lib] Stand-in for y1.Stroke (= drawscope.Stroke, a final class, a second renaming of y1.h_2): a box built by the shrunk $default constructor, like drawing.StrokeStyle, which it extends.
package y1;

public final class Stroke extends drawing.StrokeStyle {
    /** = Stroke(width, miter, cap, join, pathEffect) with its $default mask */
    public Stroke(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}
