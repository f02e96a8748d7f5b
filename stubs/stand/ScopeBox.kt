// [lib] Shared piece: a real CoroutineScope seen through the eg.b0_2 alias, for real code that hands a scope to decompiled code.
package stand

import kotlinx.coroutines.CoroutineScope

class ScopeBox(private val scope: CoroutineScope) : eg.b0_2 {
    override val coroutineContext get() = scope.coroutineContext
}
