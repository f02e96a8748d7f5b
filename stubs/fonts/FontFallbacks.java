// [lib] Stand-in for fonts.FontFallbacks (= FontFamily.Companion): defaultFamily = FontFamily.Default, boxed.
package fonts;

public final class FontFallbacks {
    private FontFallbacks() {}

    public static final FontFallback defaultFamily = new FontFallback(androidx.compose.ui.text.font.FontFamily.Companion.getDefault());
}
