// [lib] Stand-in for font.TextStyleDefaults (= FontWeight, another renaming of fonts.TextStyleDefaults): HEADING, the weight of the account section's guest title (Bold, guessed: the constant's weight appears nowhere).
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class TextStyleDefaults implements stand.Boxed {
    public static final TextStyleDefaults HEADING = new TextStyleDefaults(FontWeight.Companion.getBold());

    public final FontWeight real;

    public TextStyleDefaults(FontWeight real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
