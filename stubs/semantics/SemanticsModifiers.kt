// [lib] Stand-in for semantics.SemanticsModifiers (ui's SemanticsModifierKt): semantics(modifier, mergeDescendants, properties), handed on to the real one.
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics as realSemantics

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.realSemantics(mergeDescendants) { properties(this) }
}
