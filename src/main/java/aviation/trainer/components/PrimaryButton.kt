/*
 * Draws a clickable, pill-shaped button from the current app theme, with bold label text in
 * onAccent over an accent fill.
 */
package aviation.trainer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme

/** The screens' main call to action: a pill in the theme's accent colour with the text centred. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Theme colours are longs; toInt() keeps the low 32 bits, which Color(Int) reads as ARGB.
    val theme = LocalAppTheme.current
    // Order matters here. Clip precedes background and clickable, so the fill and the touch
    // feedback take the 50 percent pill shape. Padding comes last, so the padded area stays
    // clickable.
    Box(
        modifier
            .defaultMinSize(minHeight = 48.dp)
            .clip(RoundedCornerShape(50))
            .background(Color(theme.accent.toInt()))
            .clickable(role = Role.Button) { onClick() }
            .padding(horizontal = 20.dp, vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        // TextAlign.Center only shows when the label wraps to several lines; the Box already
        // centres a single line.
        Text(
            text,
            color = Color(theme.onAccent.toInt()),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
