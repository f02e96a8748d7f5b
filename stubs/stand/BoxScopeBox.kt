// [infra] Join box for a real BoxScope seen through the alias y.p_2 (AnimatedPanel's content scope that the badge card, StatisticsCard, casts), and through layout.ColumnScope (the name SchoolSummaryContent gives it).
package stand

import androidx.compose.foundation.layout.BoxScope

class BoxScopeBox(private val real: BoxScope) : y.p_2, layout.ColumnScope, BoxScope by real
