// [lib] Stand-in for j1.CompositionData (= the CompositionLocalMap of currentCompositionLocalMap, in PlayerMenuContent's renaming): a box around the real map.
package j1

import androidx.compose.runtime.CompositionLocalMap

class CompositionData(@JvmField val real: CompositionLocalMap) : stand.Boxed {
    override fun real(): Any = real
}
