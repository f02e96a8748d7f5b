// [infra] Shared piece: the scope a composition remembers (rememberCoroutineScope's), seen through the eg.b0_2 alias; hands the remember callbacks on, so the scope ends with the composition.
package stand

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

class RememberedScopeBox(private val scope: CoroutineScope) : async.CoroutineScope, RememberObserver, Boxed {
    override val coroutineContext get() = scope.coroutineContext
    override fun real(): Any = scope
    override fun onRemembered() { (scope as? RememberObserver)?.onRemembered() }
    override fun onForgotten() { (scope as? RememberObserver)?.onForgotten() }
    override fun onAbandoned() { (scope as? RememberObserver)?.onAbandoned() }
}
