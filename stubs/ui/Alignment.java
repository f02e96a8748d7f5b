// [lib] Stand-in for ui.Alignment (= Alignment.Companion, another renaming of p1.b_2): start = the real Alignment.Start.
package ui;

public final class Alignment {
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();

    private Alignment() {}
}
