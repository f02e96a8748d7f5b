// [lib] Stand-in for p1.Modifier2 (= androidx.compose.ui.Modifier under another renaming): extends the real interface; stand.ModifierBox implements it.
package p1;

public interface Modifier2 extends androidx.compose.ui.Modifier {
}
