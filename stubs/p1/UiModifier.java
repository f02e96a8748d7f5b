// [lib] Stand-in for p1.UiModifier (= androidx.compose.ui.Modifier under a readable renaming): an interface extending the real one; then() of two of them stays one; real modifiers come back boxed (stand.ModifierBox).
package p1;

import androidx.compose.ui.Modifier;

public interface UiModifier extends Modifier {
    /** = Modifier.then(other), boxed */
    default UiModifier then(UiModifier other) {
        return stand.ModifierBox.of(stand.Real.modifier(this).then(stand.Real.modifier(other)));
    }
}
