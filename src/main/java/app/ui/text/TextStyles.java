/*
 * Defines the display, default and mono font families and builds TextStyle values whose line
 * height scales with the requested font size, as does letter spacing for captions. Static
 * initialisers run in source order, so monoFontFamily exists before the static block sets
 * displayFontFamily and before the later aliases wrap it. The overloads that take other weight
 * types convert the weight and delegate to emphasisStyle.
 */
package app.ui.text;

import aviation.trainer.R;

import dimens.Dimens;

import fonts.FontFallback;
import fonts.FontFallbacks;
import fonts.FontFamily;
import fonts.TextStyleDefaults;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.text.layout.TextStyle;

import units.TextUnits;

public final class TextStyles {
    public static final FontFamily displayFontFamily;
    public static final FontFallback defaultStyle = FontFallbacks.defaultFamily;
    public static final FontFamily monoFontFamily = new FontFamily(Objects.requireNonNull(Arrays.asList(stand.Fonts.font(R.font.ibmplexmono_regular, TextStyleDefaults.normal), stand.Fonts.font(R.font.ibmplexmono_semibold, TextStyleDefaults.bold))));

    static {
        List list = Arrays.asList(stand.Fonts.font(R.font.anton_regular, TextStyleDefaults.normal));
        list.getClass();
        displayFontFamily = new FontFamily(list);
    }

    public static TextStyle largeStyle(long fontSize) {
        Dimens.checkUnit(fontSize);
        // Line height is 1.08 times the size value, packed with the masked bits of fontSize; 40 sp
        // gives 43.2.
        return new TextStyle(0L, fontSize, TextStyleDefaults.normal, displayFontFamily, 0L, 0, Dimens.pack(TextUnits.getValue(fontSize) * 1.08f, fontSize & 1095216660480L), 16646105);
    }

    // Weights lighter than bold fall back to the regular mono face.
    public static TextStyle emphasisStyle(long fontSize, TextStyleDefaults weight) {
        weight.getClass();
        // Any weight equal to or heavier than bold maps to bold.
        TextStyleDefaults resolvedWeight = weight.value < TextStyleDefaults.bold.value ? TextStyleDefaults.normal : TextStyleDefaults.bold;
        Dimens.checkUnit(fontSize);
        // Line height is 1.35 times the size, so 14 sp gives 18.9.
        return new TextStyle(0L, fontSize, resolvedWeight, monoFontFamily, 0L, 0, Dimens.pack(TextUnits.getValue(fontSize) * 1.35f, fontSize & 1095216660480L), 16646105);
    }

    public static TextStyle captionStyle(long fontSize) {
        Dimens.checkUnit(fontSize);
        long letterSpacing = Dimens.pack(TextUnits.getValue(fontSize) * 0.35f, fontSize & 1095216660480L);
        Dimens.checkUnit(fontSize);
        long lineHeight = Dimens.pack(TextUnits.getValue(fontSize) * 1.4f, fontSize & 1095216660480L);
        // For 11 sp this gives 3.85 letter spacing and 15.4 line height, bold on the mono family.
        return new TextStyle(0L, fontSize, TextStyleDefaults.bold, monoFontFamily, letterSpacing, 0, lineHeight, 16645977);
    }

    public static TextStyle defaultCaptionStyle() {
        // Uses the same 11 sp size that styledLabel falls back to.
        return captionStyle(Dimens.sp(11));
    }

    /** The names SchoolDetailsContent reads: the mono family and emphasisStyle. */
    public static final text.FontSpec font = monoFontFamily;

    public static TextStyle style(long fontSize, TextStyleDefaults weight) {
        return emphasisStyle(fontSize, weight);
    }

    /** The names ScreenContentLambda and SwitchingLambda read (another naming of FontFamily and FontWeight): the mono family, style and emphasisStyle. */
    public static final e3.m_2 fontFamily = new e3.m_2(monoFontFamily);

    public static TextStyle style(long fontSize, e3.t_2 weight) {
        // Wraps weight.real in a TextStyleDefaults, so the same bold threshold in emphasisStyle
        // applies.
        return emphasisStyle(fontSize, new TextStyleDefaults(weight.real));
    }

    public static TextStyle emphasisStyle(long fontSize, e3.t_2 weight) {
        return emphasisStyle(fontSize, new TextStyleDefaults(weight.real));
    }
}
