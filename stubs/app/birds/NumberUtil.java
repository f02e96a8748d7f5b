// [lib] Stand-in for app.birds.NumberUtil (the path outlines of app.birds.Helpers under GaugeRenderer's, CharacterIcon's and FaceIcon's names): linePath = Path() moveTo lineTo, closeQuad = lineTo lineTo close.
package app.birds;

public final class NumberUtil {
    private NumberUtil() {}

    public static w1.h_2 linePath(float x1, float y1, float x2, float y2) {
        return Helpers.pathFrom(x1, y1, x2, y2);
    }

    public static void closeQuad(androidx.compose.ui.graphics.Path path, float x1, float y1, float x2, float y2) {
        Helpers.quadTo(path, x1, y1, x2, y2);
    }
}
