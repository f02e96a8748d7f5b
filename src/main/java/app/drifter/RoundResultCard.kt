package app.drifter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme
import app.model.RoundResult
import aviation.trainer.ui.rememberTranslator
import stand.Composers

/**
 * The round result card: flight time, avgas and best run of [result] and a Continue button
 * (the content is the decompiled [RoundResultContent]).
 */
@Composable
fun RoundResultCard(result: RoundResult, onContinue: () -> Unit, modifier: Modifier = Modifier) {
    val theme = LocalAppTheme.current
    val t = rememberTranslator()
    Column(
        modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Color(theme.cardBg.toInt()))
            .border(1.dp, Color(theme.cardBorder.toInt()), RoundedCornerShape(20.dp)),
    ) {
        RoundResultContent(onContinue, t, result, theme).invoke(this, Composers.wrap(currentComposer), 0)
    }
}

/** One figure of the result card: the value large in [color] (a packed Compose colour), its label below. */
@Composable
fun RoundResultStat(label: String, value: String, color: Long) {
    val theme = LocalAppTheme.current
    Column(Modifier.padding(horizontal = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = Color(color.toULong()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Text(label, color = Color(theme.softText.toInt()), style = MaterialTheme.typography.labelMedium)
    }
}
