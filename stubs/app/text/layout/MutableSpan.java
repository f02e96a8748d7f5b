// [lib] Stand-in for app.text.layout.MutableSpan (= ui-text AnnotatedString.Builder.MutableRange: start, end, tag, item): plain, reached only by the decompiled text-layout internals.
package app.text.layout;

public final class MutableSpan {
    public final int start;
    public int end;
    public final String tag;
    public final Object key;

    public MutableSpan(int start, int end, String tag, Object key) {
        this.start = start;
        this.end = end;
        this.tag = tag;
        this.key = key;
    }
}
