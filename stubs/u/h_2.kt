// [lib] Stand-in for u.h_2 (= foundation AnchoredDraggableKt): b = the internal animateTo(state, velocity, scope, anchors, target, spec), handed on through its public access$animateTo.
package u

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object h_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun b(state: p2.b1_2, velocity: Float, scope: q_2, anchors: z_2, target: Any?, spec: p.j_2) {
        suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
            AnchoredDraggableAccess.animateTo(
                state.real() as AnchoredDraggableState<Any?>, velocity, scope.scope, anchors.anchors, target, spec.spec, cont,
            )
        }
    }
}
