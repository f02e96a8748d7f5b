// [lib] Stand-in for app.text.layout.AnnotatedText (= ui-text AnnotatedString: text and its span ranges): plain, reached only by the decompiled text-layout internals.
package app.text.layout;

import java.util.List;

public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List spans;

    public AnnotatedText(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new AnnotatedText(text.substring(start, end), TextRanges.spansInRange(this, start, end, null));
    }

    @Override
    public String toString() {
        return text;
    }
}
