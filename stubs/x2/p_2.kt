// [lib] Stand-in for x2.p_2 (ui SemanticsModifierKt): a = Modifier.semantics(mergeDescendants, properties); the real one; field a = the semantics id counter (lastIdentifier), which decompiled callers read and never use.
@file:JvmName("p_2")

package x2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import stand.Real

/** = Modifier.semantics(mergeDescendants, properties); the properties lambda gets the real receiver */
@Suppress("UNCHECKED_CAST")
@JvmName("a")
fun a(modifier: Any?, mergeDescendants: Boolean, properties: Function1<*, *>): p1.q_2 =
    p1.q_2.of(Real.modifier(modifier).semantics(mergeDescendants) { (properties as Function1<SemanticsPropertyReceiver, Any?>)(this) })

/** = SemanticsModifierKt.lastIdentifier (the semantics id counter); decompiled callers read it into an unused local */
@JvmField
val a = java.util.concurrent.atomic.AtomicInteger(0)
