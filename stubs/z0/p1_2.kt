// [lib] Stand-in for z0.p1_2 (= RecomposeScopeImpl as returned by endRestartGroup, field `d` = block): hands the block on to the real scope.
package z0

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Composer as RealComposer

/** R8 inlined updateScope(block) into `scope.d = lambda`: registered up front, read lazily (see runtime.CacheKey). */
class p1_2(private val scope: ScopeUpdateScope) : ScopeUpdateScope {
    @JvmField
    var d: Function2<*, *, *>? = null

    init {
        scope.updateScope { composer, changed -> stand.Composers.restart(d, composer, changed) }
    }

    /** = updateScope(block) kept as a call (other callers get it inlined into `d = block`) */
    fun e(block: Function2<*, *, *>) {
        d = block
    }

    override fun updateScope(block: (RealComposer, Int) -> Unit) = scope.updateScope(block)
}
