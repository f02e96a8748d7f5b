@file:JvmName("AchievementParts")

package a7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

// The body of the achievements screen's R8-renamed lambda a7.a_2, which exists nowhere: the back button's icon (the
// badge list a7.b_2 is the first commit's ItemListContent case 0). (a7.d_2, a badge card's content, is the first commit's app.ui.StatisticsCard.)

/** a7.a_2 kind 0: the back arrow of the header's IconButton, labelled in the display language. */
@Composable
fun backIcon(translate: Function1<*, *>, colors: ThemeTokens) {
    @Suppress("UNCHECKED_CAST")
    val label = (translate as (String) -> Any?)("common.back") as String
    Icon(Icons.AutoMirrored.Filled.ArrowBack, label, tint = Color(colors.text.toInt()))
}
