// [lib] Stand-in for app.birds.ClockSource (the path outlines of app.birds.Helpers under WeatherIconPainter's names): createPath = Path() moveTo lineTo, appendCurve = lineTo lineTo close.
package app.birds;

public final class ClockSource {
    private ClockSource() {}

    public static w1.Path createPath(float x1, float y1, float x2, float y2) {
        return (w1.Path) Helpers.pathFrom(x1, y1, x2, y2);
    }

    public static void appendCurve(androidx.compose.ui.graphics.Path path, float x1, float y1, float x2, float y2) {
        Helpers.quadTo(path, x1, y1, x2, y2);
    }
}
