package app.core.ui;

public abstract class TextMeasurer {

    /**
     * Built once, when the class loads.
     */
    public static final String sampleText = ag.x_2.l0(10, "H");

    // Measures the text and packs its rounded-up width (high 32 bits) and height (low 32 bits) into one long
    public static final long measureText(
            a3.t0 textStyle, m3.c_2 density, e3.i_2 fontFamilyResolver, String text, int maxLines) {
        a3.b_2 textLayoutResult = a3.h0_2.a(text, textStyle, m3.b_2.b(0, 0, 0, 0, 15), density, fontFamilyResolver, maxLines, 64);
        // The height is masked so that a negative int cannot sign-extend into the width bits.
        // Example: width 120 and height 40 give (120L << 32) | 40.
        return ((long) TextFieldHelpers.ceilToInt(textLayoutResult.a.l()) << 32) | (TextFieldHelpers.ceilToInt(textLayoutResult.b()) & 0xFFFFFFFFL);
    }

    // Measures the sample text on a single line
    public static long measureDefaultText(
            a3.t0 textStyle, m3.c_2 density, e3.i_2 fontFamilyResolver) {
        return measureText(textStyle, density, fontFamilyResolver, sampleText, 1);
    }
}
