// [infra] Join box for a real Path: implements the alias w1.h_2 and hands everything on to the real path.
package stand

import androidx.compose.ui.graphics.Path

class PathBox(@JvmField val real: Path) : w1.h_2, Boxed, Path by real {
    override fun real(): Any = real
}
