// [lib] Stand-in for semantics.SemanticsModifiers (ui's SemanticsModifierKt): semantics(modifier, mergeDescendants, properties), handed on to the real one (boxed, so it is a ui.Modifier2 too).
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics as realSemantics

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): stand.ModifierBox =
        stand.ModifierBox.of(stand.Real.modifier(modifier).realSemantics(mergeDescendants) { properties(this) })
}
