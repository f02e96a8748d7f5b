// [lib] Stand-in for drawing.StrokeStyle (= androidx.compose.ui.graphics.drawscope.Stroke, a final class, built by its shrunk $default constructor): a box holding the real Stroke; y1.h_2 (another name of it) extends it.
package drawing;

import androidx.compose.ui.graphics.drawscope.Stroke;

public class StrokeStyle implements stand.Boxed {
    public final Stroke real;

    /** = Stroke(width, miter, cap, join, pathEffect) with its $default mask */
    public StrokeStyle(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        real = stand.Draw.stroke(width, miter, cap, join, pathEffect, mask);
    }

    @Override
    public Object real() {
        return real;
    }
}
