// [lib] Stand-in for ui.ModifierKt (ui ComposedModifierKt under a third renaming, as ui.ModifierMaterializer): materialize(modifier, composer), handed on to the real materializeModifier.
package ui;

import androidx.compose.runtime.Composer;

public final class ModifierKt {
    private ModifierKt() {}

    public static stand.ModifierBox materialize(Object modifier, Composer composer) {
        return ModifierMaterializer.materialize(modifier, composer);
    }
}
