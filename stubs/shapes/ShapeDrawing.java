// [app] Join: shapes.ShapeDrawing is app.dynamite.DynamiteUtils under GaugeRenderer's names (withScale = scaleDrawScope, strokeCircle = drawScaledLineWithStroke, fillCircle = drawScaledLine, drawPath = drawLayerWithShadow).
package shapes;

import app.birds.IconDrawScope;
import app.dynamite.DynamiteUtils;

/**
 * Each static method hands its arguments unchanged and in the same order to one DynamiteUtils
 * method with a different name.
 */
public final class ShapeDrawing {
    private ShapeDrawing() {}

    public static void withScale(y1.d_2 drawScope, float width, float height, jd.l_2 block) {
        DynamiteUtils.scaleDrawScope(drawScope, width, height, block);
    }

    public static void strokeCircle(IconDrawScope scope, long color, float centerX, float centerY, float radius, float strokeWidth) {
        DynamiteUtils.drawScaledLineWithStroke(scope, color, centerX, centerY, radius, strokeWidth);
    }

    public static void fillCircle(IconDrawScope scope, long color, float centerX, float centerY, float radius) {
        DynamiteUtils.drawScaledLine(scope, color, centerX, centerY, radius);
    }

    public static void drawPath(IconDrawScope scope, w1.h_2 path, long color, y1.h_2 stroke, w1.s_2 strokeColor) {
        DynamiteUtils.drawLayerWithShadow(scope, path, color, stroke, strokeColor);
    }
}
