// [lib] Stand-in for p1.Alignments (= Alignment.Companion, a third renaming of p1.b_2): the real alignments.
package p1;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    /** The same, under PlayerMenuContent's name. */
    public static final Alignment.Horizontal CenterHorizontally = centerHorizontally;
    private Alignments() {}
}
