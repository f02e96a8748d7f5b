/*
 * Builds an AnnotatedText step by step: plain characters go straight into a StringBuilder, while
 * AnnotatedText inputs also bring their spans. Those spans are shifted by the text length at the
 * moment of appending, so their offsets refer to the combined string. Spans wait as MutableSpan
 * entries until build copies them into SpanRange objects next to the finished string. build reads
 * the builder without resetting it, so appending may go on after it.
 */
package app.text.layout;

import diagnostics.Checks;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    public final ArrayList spans;

    public SpannedTextBuilder() {
        new ArrayList();
        spans = new ArrayList();
        new ArrayList();
    }

    public SpannedTextBuilder(AnnotatedText source) {
        this();
        appendSpanned(source);
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        // An AnnotatedText keeps its spans; any other CharSequence contributes only its
        // characters.
        if (sequence instanceof AnnotatedText annotated) {
            appendSpanned(annotated);
        } else {
            this.text.append(sequence);
        }
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        // start and end index the source sequence; for an AnnotatedText only spans chosen for that
        // slice are carried over.
        if (charSequence instanceof AnnotatedText annotated) {
            appendSpannedRange(annotated, start, end);
        } else {
            this.text.append(charSequence, start, end);
        }
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    /**
     * baseLength is read before appending, so with 10 characters already present, a source span
     * 0..3 is recorded as 10..13; a null span list appends only the text.
     */
    public final void appendSpanned(AnnotatedText source) {
        StringBuilder sb = this.text;
        int baseLength = sb.length();
        sb.append(source.text);
        List ranges = source.spans;
        if (ranges != null) {
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                SpanRange range = (SpanRange) ranges.get(i);
                this.spans.add(new MutableSpan(range.start + baseLength, range.end + baseLength, range.tag, range.key));
            }
        }
    }

    /**
     * The ranges that TextRanges.spansInRange returns for the slice are shifted by the prior
     * length exactly as in appendSpanned, and a null result appends only the characters.
     */
    public final void appendSpannedRange(AnnotatedText source, int start, int end) {
        StringBuilder sb = this.text;
        int baseLength = sb.length();
        sb.append(source.text, start, end);
        List ranges = TextRanges.spansInRange(source, start, end, null);
        if (ranges != null) {
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                SpanRange range = (SpanRange) ranges.get(i);
                this.spans.add(new MutableSpan(range.start + baseLength, range.end + baseLength, range.tag, range.key));
            }
        }
    }

    public final AnnotatedText build() {
        StringBuilder sb = this.text;
        String string = sb.toString();
        // Presized to the span count; each MutableSpan yields one SpanRange, in the order the
        // spans were added.
        ArrayList ranges = new ArrayList(this.spans.size());
        int count = this.spans.size();
        for (int i = 0; i < count; i++) {
            MutableSpan pendingSpan = (MutableSpan) this.spans.get(i);
            // An unset end falls back to the current text length.
            int end = sb.length();
            if (pendingSpan.end != Integer.MIN_VALUE) {
                end = pendingSpan.end;
            }
            if (end == Integer.MIN_VALUE) {
                Checks.fail("Item.end should be set first");
            }
            ranges.add(new SpanRange(pendingSpan.start, end, pendingSpan.tag, pendingSpan.key));
        }
        return new AnnotatedText(string, ranges);
    }
}
