// [lib] Stand-in for runtime.CacheKey (= RecomposeScopeImpl as returned by endRestartGroup, field `block`): hands the block on to the real scope.
package runtime

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer as RealComposer

/**
 * R8 inlined updateScope(block) into a field write `scope.block = lambda`. A field write runs no
 * code, so the real scope gets, up front, a block that reads the field when the runtime restarts
 * the scope (always later than the write) and calls it with a wrapped Composer. Compiled Kotlin
 * callers still use updateScope(), which simply replaces that block.
 */
class CacheKey(private val scope: ScopeUpdateScope) : ScopeUpdateScope {
    @JvmField
    var block: Function2<*, *, *>? = null

    init {
        scope.updateScope { composer, changed -> stand.Composers.restart(block, composer, changed) }
    }

    override fun updateScope(block: (RealComposer, Int) -> Unit) = scope.updateScope(block)
}
