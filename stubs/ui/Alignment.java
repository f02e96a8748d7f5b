// [lib] Stand-in for ui.Alignment (= Alignment.Companion, another renaming of p1.b_2): start = the real Alignment.Start (seen as ui.HorizontalAlignment, which is it); top, centerVertically boxed.
package ui;

public final class Alignment {
    public static final HorizontalAlignment start = new HorizontalAlignment(androidx.compose.ui.Alignment.Companion.getStart());
    /** = Alignment.Top, Alignment.CenterVertically (SchoolSummaryContent's rows) */
    public static final VerticalAlignment top = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getTop());
    public static final VerticalAlignment centerVertically = new VerticalAlignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());

    private Alignment() {}
}
