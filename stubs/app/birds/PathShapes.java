// [lib] Stand-in for app.birds.PathShapes (the path outlines of app.birds.Helpers under AnimalDrawLambda's and IconDrawLambda's names): startPath = Path() moveTo lineTo, extendPath = lineTo lineTo close.
package app.birds;

public final class PathShapes {
    private PathShapes() {}

    public static w1.h_2 startPath(float x1, float y1, float x2, float y2) {
        return Helpers.pathFrom(x1, y1, x2, y2);
    }

    public static void extendPath(androidx.compose.ui.graphics.Path path, float x1, float y1, float x2, float y2) {
        Helpers.quadTo(path, x1, y1, x2, y2);
    }
}
