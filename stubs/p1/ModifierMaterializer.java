// [lib] Stand-in for p1.ModifierMaterializer (ui ComposedModifierKt, another renaming of p1.a_2): materialize = materializeModifier; the real one.
package p1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    /** = composer.materializeModifier(modifier) (R8 put the modifier first) */
    public static UiModifier materialize(Object modifier, Composer composer) {
        return stand.ModifierBox.of(ComposedModifierKt.materializeModifier(composer, stand.Real.modifier(modifier)));
    }
}
