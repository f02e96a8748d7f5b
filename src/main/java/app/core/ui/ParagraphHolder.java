/*
 * Keeps text, style and measuring settings together and caches the a3.s_2 paragraph built from
 * them, rebuilding it only when needed.
 */
package app.core.ui;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ParagraphHolder {
    public final a3.h_2 annotatedText;
    public a3.s_2 paragraph;
    public final List placeholders;
    public final m3.c_2 density;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final e3.i_2 fontFamilyResolver;
    public final boolean softWrap;
    public final a3.t0 textStyle;
    public m3.m_2 lastInput;

    /**
     * Line limits, overflow and placeholders take fixed values here; the defaults argument does
     * not affect them.
     */
    public ParagraphHolder(a3.h_2 annotatedText, a3.t0 textStyle, boolean softWrap, m3.c_2 density, e3.i_2 fontFamilyResolver, int defaults) {
        this.annotatedText = annotatedText;
        this.textStyle = textStyle;
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = EmptyList.INSTANCE;
    }

    public final void updateParagraph(m3.m_2 input) {
        a3.s_2 current = this.paragraph;
        // Rebuilds when no paragraph exists, when input is a different object from lastInput
        // (compared by reference, not equals), or when the cached paragraph's b() is true.
        // lastInput changes only on a rebuild.
        if (current == null || input != this.lastInput || current.b()) {
            this.lastInput = input;
            current = new a3.s_2(this.annotatedText, a3.h0_2.j(this.textStyle, input), this.placeholders, this.density, this.fontFamilyResolver);
        }
        this.paragraph = current;
    }
}
