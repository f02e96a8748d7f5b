// [lib] Stand-in for p.ComposeUtils (R8 outlines: restoreCanvas = the close of withTransform; rangeList = kotlin listOf(start..end); join, buildKey = a three-part string template): hands on to the real listOf.
package p;

import java.util.List;
import kotlin.collections.CollectionsKt;
import pd.NumberRange;

public final class ComposeUtils {
    private ComposeUtils() {}

    /** = a data class toString's colour step: the colour (Color.toString) and the next label. */
    public static void appendColor(long color, String label, StringBuilder sb) {
        sb.append(w1.ColorKt.colorToString(color));
        sb.append(label);
    }

    /** = the outlined tail of a data class toString: appends the last value and the closing character. */
    public static String finish(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** = the close of an inlined withTransform: canvas.restore(), then the context's size set back to previousSize. */
    public static void restoreCanvas(quiz.DrawContext context, long previousSize) {
        stand.DrawExtra.restoreCanvas(context, previousSize);
    }

    /** listOf(start..endInclusive step step). */
    public static List rangeList(int start, int endInclusive, int step) {
        return CollectionsKt.listOf(new NumberRange(start, endInclusive, step));
    }

    /** = the outlined StringBuilder of a three-part string template: a + b + c. */
    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** = the same three-part string template outline under another name (StatsListContent's "subject.<code>.short") */
    public static String buildKey(String a, String b, String c) {
        return a + b + c;
    }
}
