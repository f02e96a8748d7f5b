// [lib] Stand-in for e3.TextStyleDefaults (= FontWeight.Companion under another renaming): Medium, Bold, Default = the fonts.TextStyleDefaults boxes of the real weights.
package e3;

public final class TextStyleDefaults {
    public static final fonts.TextStyleDefaults Medium = fonts.TextStyleDefaults.medium;
    /** = FontWeight.Normal (the default weight; a guess: PlayerMenuContent's stat labels, whose emphasisStyle turns every weight under Bold to the regular face) */
    public static final fonts.TextStyleDefaults Default = fonts.TextStyleDefaults.normal;
    public static final fonts.TextStyleDefaults Bold = fonts.TextStyleDefaults.bold;

    private TextStyleDefaults() {}
}
