package aviation.trainer.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme

/** A short message card (e.g. the mascot's note after a lifeline); nothing shows while [text] is null. */
@Composable
fun MessageBanner(text: String?, modifier: Modifier = Modifier) {
    val theme = LocalAppTheme.current
    AnimatedVisibility(visible = text != null, modifier = modifier) {
        Box(Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
            Text(
                text ?: "",
                Modifier
                    .clip(RoundedCornerShape(14.dp))
                    .background(Color(theme.cardBg.toInt()))
                    .border(1.dp, Color(theme.accent.toInt()).copy(alpha = 0.5f), RoundedCornerShape(14.dp))
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                color = Color(theme.text.toInt()),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
