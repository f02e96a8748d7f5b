// [infra] Join box for a real ColumnScope seen through the alias y.s_2, for real code that hands its column scope to a decompiled content lambda.
package stand

import androidx.compose.foundation.layout.ColumnScope

class ColumnScopeBox(private val real: ColumnScope) : y.s_2, ColumnScope by real
