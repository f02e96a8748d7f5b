// [lib] Stand-in for u.z_2 (= foundation DraggableAnchors): a box holding the real anchors.
package u

import androidx.compose.foundation.gestures.DraggableAnchors
import stand.Boxed

class z_2(val anchors: DraggableAnchors<Any?>) : Boxed {
    override fun real(): Any? = anchors
}
