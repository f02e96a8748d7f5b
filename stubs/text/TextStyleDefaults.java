// [lib] Stand-in for text.TextStyleDefaults (= FontWeight.Companion under another renaming): caption = the weight of the source caption, Normal (emphasisStyle clamps any weight below Bold to the regular face).
package text;

public final class TextStyleDefaults {
    public static final fonts.TextStyleDefaults caption = fonts.TextStyleDefaults.normal;

    private TextStyleDefaults() {}
}
