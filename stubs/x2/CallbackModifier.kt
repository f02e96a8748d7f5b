// [lib] Stand-in for x2.CallbackModifier (= ClearAndSetSemanticsElement(properties), another renaming of x2.c_2): a box that is the real modifier.
package x2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics

/** `new CallbackModifier(properties)` = Modifier.clearAndSetSemantics(properties); the properties lambda gets the real receiver. */
@Suppress("UNCHECKED_CAST")
class CallbackModifier private constructor(@JvmField val real: Modifier) : p1.UiModifier, p1.q_2, stand.Boxed, Modifier by real {
    constructor(properties: Function1<*, *>) :
        this(Modifier.clearAndSetSemantics { (properties as Function1<SemanticsPropertyReceiver, Any?>)(this) })

    override fun real(): Any = real
    override fun equals(other: Any?) = other is CallbackModifier && other.real == real
    override fun hashCode() = real.hashCode()
}
