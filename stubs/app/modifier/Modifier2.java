// [lib] Stand-in for app.modifier.Modifier2 (= androidx.compose.ui.Modifier under another renaming): extends the real interface.
package app.modifier;

public interface Modifier2 extends androidx.compose.ui.Modifier {
}
