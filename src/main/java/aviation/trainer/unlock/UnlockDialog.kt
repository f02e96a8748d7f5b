/*
 * Builds the unlock prompt as a Material 3 alert dialog whose title, body and buttons are all
 * translated keys. The body and both choices sit in the dialog's text slot, and the confirm slot
 * is empty. The dismiss slot holds a close button that, like a tap outside the dialog, only calls
 * onDismiss.
 */
package aviation.trainer.unlock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.ui.LocalAppTheme
import aviation.trainer.components.PrimaryButton
import aviation.trainer.ui.rememberTranslator

/**
 * Offers the two ways to a locked explanation: watching an ad or getting premium. Either choice
 * closes the dialog first.
 */
@Composable
fun UnlockDialog(onDismiss: () -> Unit, onWatchAd: () -> Unit, onGetPremium: () -> Unit) {
    // Remembered per context and display language, so the labels change when the language does.
    val t = rememberTranslator()
    val theme = LocalAppTheme.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(t("unlock.title")) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // softText is stored as a Long, and toInt keeps its low 32 bits as the ARGB value
                // Color expects.
                Text(t("unlock.body"), color = Color(theme.softText.toInt()))
                PrimaryButton(t("unlock.premium"), { onDismiss(); onGetPremium() }, Modifier.fillMaxWidth())
                // The ad choice is a plain text button under the primary premium button, with the
                // same full width.
                TextButton(onClick = { onDismiss(); onWatchAd() }, modifier = Modifier.fillMaxWidth()) {
                    Text(t("unlock.watchAd"))
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(t("common.close")) } },
    )
}
