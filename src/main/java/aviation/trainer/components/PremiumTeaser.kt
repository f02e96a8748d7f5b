package aviation.trainer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme
import aviation.trainer.ui.rememberAppServices
import aviation.trainer.ui.rememberTranslator

/** An invitation to premium (full access); it shows only while the user has no full access. */
@Composable
fun PremiumTeaser(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val entitlement = rememberAppServices().entitlementRepository?.state?.collectAsState()
    if (entitlement?.value?.hasFullAccess == true) return
    val theme = LocalAppTheme.current
    val t = rememberTranslator()
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Color(theme.panel2.toInt()))
            .border(1.dp, Color(theme.accent.toInt()).copy(alpha = 0.5f), RoundedCornerShape(14.dp))
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("\u2605", color = Color(theme.accent.toInt()), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.width(10.dp))
        Text(
            t("play.premiumTeaser"),
            Modifier.weight(1f),
            color = Color(theme.text.toInt()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
