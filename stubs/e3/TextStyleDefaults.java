// [lib] Stand-in for e3.TextStyleDefaults (= FontWeight.Companion under another renaming): Medium, Bold = the fonts.TextStyleDefaults boxes of the real weights.
package e3;

public final class TextStyleDefaults {
    public static final fonts.TextStyleDefaults Medium = fonts.TextStyleDefaults.medium;
    public static final fonts.TextStyleDefaults Bold = fonts.TextStyleDefaults.bold;

    private TextStyleDefaults() {}
}
