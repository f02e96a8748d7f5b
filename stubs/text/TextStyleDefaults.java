// [lib] Stand-in for text.TextStyleDefaults (= FontWeight.Companion under another renaming): caption = the weight of the source caption, Normal; headline = Bold, a school's name (emphasisStyle clamps any weight below Bold to the regular face).
package text;

public final class TextStyleDefaults {
    public static final fonts.TextStyleDefaults caption = fonts.TextStyleDefaults.normal;

    private TextStyleDefaults() {}
    /** = FontWeight.Bold, the weight of a school's name (SchoolSummaryContent's title, 20 sp) */
    public static final fonts.TextStyleDefaults headline = fonts.TextStyleDefaults.bold;
}
