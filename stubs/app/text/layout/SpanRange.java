// [lib] Stand-in for app.text.layout.SpanRange (= ui-text AnnotatedString.Range: item, start, end, tag): plain, reached only by the decompiled text-layout internals.
package app.text.layout;

public final class SpanRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;
    /** the item, under the name the span builder reads */
    public final Object key;

    public SpanRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        this.key = item;
    }

    /** the span builder's order: start, end, tag, item */
    public SpanRange(int start, int end, String tag, Object key) {
        this(key, start, end, tag);
    }
}
