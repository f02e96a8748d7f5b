// [lib] Stand-in for app.birds.ImmutableCollection (the path outlines of app.birds.Helpers under IconPainter's names): openPath = Path() moveTo lineTo, closePath = lineTo lineTo close.
package app.birds;

public final class ImmutableCollection {
    private ImmutableCollection() {}

    public static w1.Path openPath(float x1, float y1, float x2, float y2) {
        return (w1.Path) Helpers.pathFrom(x1, y1, x2, y2);
    }

    public static void closePath(androidx.compose.ui.graphics.Path path, float x1, float y1, float x2, float y2) {
        Helpers.quadTo(path, x1, y1, x2, y2);
    }
}
