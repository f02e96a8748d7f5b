// [infra] Join box for a real BoxScope seen through the alias y.p_2 (AnimatedPanel's content scope that the badge card, StatisticsCard, casts).
package stand

import androidx.compose.foundation.layout.BoxScope

class BoxScopeBox(private val real: BoxScope) : y.p_2, BoxScope by real
