// [lib] Stand-in for app.text.layout.TextStyle (= ui-text TextStyle, 24 parameters shrunk to 7 by R8): boxes the real one built by stand.UiText.
package app.text.layout;

/**
 * Kept: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, an Int the callers always
 * default (15 textAlign or 16 textDirection), 17 lineHeight; `defaults` numbers the original 24.
 */
public final class TextStyle extends t0 {
    /** A real style (a typography style read through material.ThemeHolder) seen as this type. */
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    public TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int alignment, long lineHeight, int defaults) {
        super(stand.UiText.textStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, defaults));
    }

    /** A real TextStyle (a material typography style) boxed as this type (w0.ThemeHolder) */
    public static TextStyle of(androidx.compose.ui.text.TextStyle real) {
        return new TextStyle(real);
    }
}
