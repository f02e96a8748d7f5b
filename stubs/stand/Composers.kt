// [infra] Entry adapter: wraps a real Composer in the most-derived Composer stand-in (all aliases of ComposerImpl at once).
package stand

import androidx.compose.runtime.Composer

object Composers {
    /** For real code calling a decompiled composable: `Decompiled.f(..., Composers.wrap(currentComposer), 0)`. Idempotent. */
    @JvmStatic
    fun wrap(c: Composer): runtime.ComposerImpl = c as? runtime.ComposerImpl ?: runtime.ComposerImpl(c)

    /** A restart scope's lazily read decompiled block, called with a wrapped composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun restart(block: Function2<*, *, *>?, composer: Composer, changed: Int) {
        val b = block ?: error("restart scope recomposed but decompiled code never set its block")
        (b as Function2<Any?, Any?, Any?>).invoke(wrap(composer), changed)
    }
}
