package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.badge.BadgeText
import app.badge.RankLabels
import app.core.ui.LocalAppTheme
import app.model.Badge
import app.model.BadgeProgress
import app.model.Rating
import aviation.trainer.domain.GameState
import aviation.trainer.ui.currentLanguage
import aviation.trainer.ui.rememberAppServices
import aviation.trainer.ui.rememberTranslator
import kotlinx.coroutines.flow.filterNotNull

// Moved from app/ui/common/UiUtilsKt.kt (a mixed file), where AchievementBadge and
// AchievementsScreen stood in decompiled, composer-level form whose content lambdas (a7.a_2 …
// a7.e_2) and card/background helpers exist nowhere; here as the Compose source they compile from.

/** One badge card: name, description and progress; a locked badge is drawn at 40% alpha. */
@Composable
fun AchievementBadge(badge: Badge, unlocked: Boolean, state: GameState) {
    val colors = LocalAppTheme.current
    val language = currentLanguage()
    // Locked badges are drawn at 40% alpha.
    val alpha = if (unlocked) 1.0f else 0.4f
    val progress = badge.condition.invoke(state) as BadgeProgress
    Column(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(colors.cardBg.toInt()))
            .padding(14.dp)
            .alpha(alpha),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            BadgeText.getBadgeName(language, badge),
            color = Color(colors.text.toInt()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            BadgeText.getBadgeDescription(language, badge),
            color = Color(colors.softText.toInt()),
            style = MaterialTheme.typography.bodySmall,
        )
        // Progress counts up to the target; an unlocked badge shows it full.
        val current = if (unlocked) progress.target else minOf(progress.current, progress.target)
        Row(verticalAlignment = Alignment.CenterVertically) {
            LinearProgressIndicator(
                progress = { if (progress.target > 0) current.toFloat() / progress.target else 1f },
                modifier = Modifier.weight(1f),
                color = Color(colors.accent.toInt()),
            )
            Text(
                "$current/${progress.target}",
                modifier = Modifier.padding(start = 8.dp),
                color = Color(colors.softText.toInt()),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/** The badge catalogue with the player's unlocked count; GameState() is shown until the state loads. */
@Composable
fun AchievementsScreen(onBack: () -> Unit) {
    val colors = LocalAppTheme.current
    val translate = rememberTranslator()
    val session = rememberAppServices()
    // The flow is created once, so recomposition reuses it.
    val states = remember { session.repository.stateFlow.filterNotNull() }
    val gameState = states.collectAsState(GameState())
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, translate("common.back"), tint = Color(colors.text.toInt()))
                }
                Text(
                    translate("menu.achievements"),
                    color = Color(colors.text.toInt()),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(Modifier.weight(1f))
                // Example: 3 of 10 badge ids unlocked gives "3/10".
                val unlockedCount = Badge.BADGES.count { (it as Badge).id in gameState.value.unlockedBadgeIds }
                Text(
                    "$unlockedCount/${Badge.BADGES.size}",
                    Modifier.padding(end = 48.dp),
                    color = Color(colors.softText.toInt()),
                )
            }
            LazyColumn(
                Modifier.fillMaxSize().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                items(Badge.BADGES.map { it as Badge }, key = { it.id }) { badge ->
                    AchievementBadge(badge, badge.id in gameState.value.unlockedBadgeIds, gameState.value)
                }
                // The ranks by XP, with their localized names; ranks not reached yet are dimmed.
                items(Rating.ratings, key = { "rank-" + it.ratingId }) { rating ->
                    RankRow(rating, gameState.value.totalXp >= rating.minXp, rating == gameState.value.currentLevel)
                }
            }
        }
    }
}

/** One rank: icon, localized name and XP threshold; the current rank is bold, ranks not reached are dimmed. */
@Composable
fun RankRow(rating: Rating, reached: Boolean, current: Boolean) {
    val colors = LocalAppTheme.current
    val language = currentLanguage()
    Row(
        Modifier.fillMaxWidth().alpha(if (reached) 1.0f else 0.4f).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(rating.icon, Modifier.padding(end = 10.dp))
        Text(
            RankLabels.localize(language, rating),
            Modifier.weight(1f),
            color = Color(colors.text.toInt()),
            fontWeight = if (current) FontWeight.Bold else FontWeight.Normal,
        )
        Text("${rating.minXp} XP", color = Color(colors.softText.toInt()), style = MaterialTheme.typography.labelSmall)
    }
}
