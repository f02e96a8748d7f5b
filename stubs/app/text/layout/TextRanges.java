// [lib] Stand-in for app.text.layout.TextRanges (= ui-text's getLocalAnnotations): the ranges of a text that meet start..end, moved to begin at start and clipped to it; tag filters when not null.
package app.text.layout;

import java.util.ArrayList;
import java.util.List;

public final class TextRanges {
    private TextRanges() {}

    public static List spansInRange(AnnotatedText source, int start, int end, String tag) {
        if (source.spans == null) return null;
        ArrayList result = new ArrayList();
        for (Object o : source.spans) {
            SpanRange range = (SpanRange) o;
            if (tag != null && !tag.equals(range.tag)) continue;
            if (!intersect(start, end, range.start, range.end)) continue;
            int from = Math.min(Math.max(range.start, start), end) - start;
            int to = Math.min(Math.max(range.end, start), end) - start;
            result.add(new SpanRange(from, to, range.tag, range.key));
        }
        return result;
    }

    static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }

    static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
