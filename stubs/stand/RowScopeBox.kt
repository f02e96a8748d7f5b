// [infra] Join box for a real RowScope seen through the alias layout.LayoutScope (a TextButton's content scope that decompiled labels cast).
package stand

import androidx.compose.foundation.layout.RowScope

class RowScopeBox(private val real: RowScope) : layout.LayoutScope, RowScope by real
