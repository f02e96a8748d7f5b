// [lib] Stand-in for p1.ModifierKt (ui ComposedModifierKt, in PlayerMenuContent's renaming): rememberModifier(modifier, composer) = materializeModifier, as ui.ModifierKt.materialize.
package p1;

import androidx.compose.runtime.Composer;

public final class ModifierKt {
    private ModifierKt() {}

    public static Modifier2 rememberModifier(Object modifier, Composer composer) {
        return ui.ModifierKt.materialize(modifier, composer);
    }
}
