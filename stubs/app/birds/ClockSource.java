// [lib] Stand-in for app.birds.ClockSource (R8-outlined helpers under one renamed holder): concat = the string concatenation of a data class's toString; combine, mix = a data class's hash step; createPath = segmentPath = Path() moveTo lineTo, appendCurve = lineTo lineTo close; concat = the string concatenation of a data class's toString; combine = a data class's hash step; createPath = Path() moveTo lineTo, appendCurve = lineTo lineTo close (the path outlines of app.birds.Helpers under WeatherIconPainter's names).

package app.birds;

public final class ClockSource {
    private ClockSource() {}

    /** prefix + value + suffix */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** (hash + value.hashCode()) * factor, the step of a data class's hashCode for a Boolean field. */
    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** (hash + value.hashCode()) * factor, the step of a data class's hashCode for a Long field. */
    public static int mix(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static w1.Path createPath(float x1, float y1, float x2, float y2) {
        return (w1.Path) Helpers.pathFrom(x1, y1, x2, y2);
    }

    /** = Path() moveTo(x1, y1) lineTo(x2, y2) (CaseDispatcher's name; the loader's screen outline) */
    public static w1.h_2 segmentPath(float x1, float y1, float x2, float y2) {
        return Helpers.pathFrom(x1, y1, x2, y2);
    }

    public static void appendCurve(androidx.compose.ui.graphics.Path path, float x1, float y1, float x2, float y2) {
        Helpers.quadTo(path, x1, y1, x2, y2);
    }

    /** prefix + value + suffix (ErrorState's toString) */
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** a StringBuilder holding prefix + value + suffix (FixedLengthSource's message start) */
    public static StringBuilder startMessage(long value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
