// [lib] Stand-in for ui.ComposedModifiers (ui ComposedModifierKt, another renaming): materialize, handed on as ui.ModifierMaterializer.
package ui;

import androidx.compose.runtime.Composer;

public final class ComposedModifiers {
    private ComposedModifiers() {}

    public static stand.ModifierBox materialize(Object modifier, Composer composer) {
        return ModifierMaterializer.materialize(modifier, composer);
    }
}
