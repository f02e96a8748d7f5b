// [lib] Stand-in for composition.CompositionData (= the CompositionLocalMap type of currentCompositionLocalMap, as j1.i_2): a box around the real map.
package composition

import androidx.compose.runtime.CompositionLocalMap

class CompositionData(@JvmField val real: CompositionLocalMap) : stand.Boxed {
    override fun real(): Any = real
}
