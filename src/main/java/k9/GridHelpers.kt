/*
 * Composables for menu entries: a subject chip and a radio area row. Each is a full-width element,
 * tappable with the button role, whose text comes from the translator and whose tap runs the given
 * callback.
 */
package k9

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme
import app.model.Area
import aviation.trainer.domain.Subject
import aviation.trainer.ui.rememberTranslator

/** The menu's items, as ItemsLambda draws them. */
object GridHelpers {
    /** A subject chip: the subject's name on [background] in [content] (packed colour values); a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun drawSubjectChip(subject: Subject, background: Long, content: Long, onClick: () -> Any?) {
        // The key is built from the subject code; unlike subjectLabel there is no fallback, so a
        // missing entry shows whatever the translator returns.
        val translate = rememberTranslator()
        // The background comes before clickable and padding, so the rounded fill and the tap area
        // both cover the padding; the colours arrive as packed ULong values, not the theme's Int
        // colours.
        Text(
            translate("subject." + subject.code + ".name"),
            Modifier.fillMaxWidth()
                .background(Color(background.toULong()), RoundedCornerShape(16.dp))
                .clickable(role = Role.Button) { onClick() }
                .padding(horizontal = 18.dp, vertical = 14.dp),
            color = Color(content.toULong()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /** A radio area row: the area's name and its number of questions; a tap calls [onClick]. */
    @JvmStatic
    @Composable
    fun drawAreaItem(area: Area, onClick: () -> Any?) {
        val translate = rememberTranslator()
        val theme = LocalAppTheme.current
        // The whole row is the tap target, padded vertically so the target grows without a
        // background.
        Row(Modifier.fillMaxWidth().clickable(role = Role.Button) { onClick() }.padding(vertical = 12.dp)) {
            // The weight gives the name all the width the count leaves, which pushes the count to
            // the right edge.
            Text(translate("radio.area." + area.id), Modifier.weight(1f), color = Color(theme.text.toInt()))
            Text(area.count.toString(), color = Color(theme.softText.toInt()))
        }
    }
}
