// [infra] Join box for a real FlowRowScope seen through the alias y.i0_2 (the scope decompiled FlowRow content casts).
package stand

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope

@OptIn(ExperimentalLayoutApi::class)
class FlowRowScopeBox(private val real: FlowRowScope) : y.i0_2, FlowRowScope by real
