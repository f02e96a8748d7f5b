// [lib] Shared piece: a real CoroutineScope seen through the eg.b0_2 and coroutines.CoroutineScope aliases, for real code that hands a scope to decompiled code.
package stand

import kotlinx.coroutines.CoroutineScope

class ScopeBox(private val scope: CoroutineScope) : coroutines.CoroutineScope {
    override val coroutineContext get() = scope.coroutineContext
}
