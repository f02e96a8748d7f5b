// [lib] Stand-in for ui.Modifiers (= the Modifier companion, another renaming): EMPTY is the real empty Modifier.
package ui;

public final class Modifiers {
    public static final androidx.compose.ui.Modifier EMPTY = androidx.compose.ui.Modifier.Companion;

    private Modifiers() {}
}
