@file:JvmName("AchievementParts")

package a7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.badge.BadgeText
import app.model.Badge
import app.model.BadgeProgress
import app.theme.ThemeTokens
import app.ui.common.AchievementBadge
import aviation.trainer.domain.GameState
import stand.Composers

// The bodies of the achievements screen's R8-renamed lambdas (a7.a_2, a7.b_2), which exist nowhere: the back
// button's icon and the badge list. (a7.d_2, a badge card's content, is the first commit's app.ui.StatisticsCard.)

/** a7.a_2 kind 0: the back arrow of the header's IconButton, labelled in the display language. */
@Composable
fun backIcon(translate: Function1<*, *>, colors: ThemeTokens) {
    @Suppress("UNCHECKED_CAST")
    val label = (translate as (String) -> Any?)("common.back") as String
    Icon(Icons.AutoMirrored.Filled.ArrowBack, label, tint = Color(colors.text.toInt()))
}

/** a7.b_2 kind 0: one item per badge of Badge.BADGES, unlocked when the game state holds its id. */
fun badgeItems(scope: LazyListScope, gameState: State<*>) {
    val badges = Badge.BADGES.map { it as Badge }
    scope.items(badges.size, key = { badges[it].id }) { index ->
        val state = gameState.value as GameState
        val badge = badges[index]
        AchievementBadge(badge, badge.id in state.unlockedBadgeIds, state, Composers.wrap(currentComposer), 0)
    }
}
