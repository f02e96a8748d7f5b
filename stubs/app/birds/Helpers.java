// [lib] Stand-in for app.birds.Helpers (R8 outlines shared by the drawing lambdas and the palettes' data-class members): pathFrom = Path() moveTo lineTo, quadTo = lineTo lineTo close, mixHash = a hashCode step, startString/appendField = toString steps.
package app.birds;

public final class Helpers {
    private Helpers() {}

    /** = Path().apply { moveTo(x1, y1); lineTo(x2, y2) } */
    public static w1.h_2 pathFrom(float x1, float y1, float x2, float y2) {
        w1.h_2 path = w1.k_2.a();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    /** = path.lineTo(x1, y1); path.lineTo(x2, y2); path.close() */
    public static void quadTo(androidx.compose.ui.graphics.Path path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    /** = (hash + Long.hashCode(value)) * factor */
    public static int mixHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** = StringBuilder(prefix).append(value).append(next) */
    public static StringBuilder startString(long value, String prefix, String next) {
        return new StringBuilder(prefix).append(value).append(next);
    }

    /** = builder.append(name).append(value).append(next) */
    public static void appendField(StringBuilder builder, String name, long value, String next) {
        builder.append(name).append(value).append(next);
    }
}
