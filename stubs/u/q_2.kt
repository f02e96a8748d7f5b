// [lib] Stand-in for u.q_2 (= foundation AnchoredDragScope): a box holding the real scope.
package u

import androidx.compose.foundation.gestures.AnchoredDragScope
import stand.Boxed

class q_2(val scope: AnchoredDragScope) : Boxed {
    override fun real(): Any? = scope
}
