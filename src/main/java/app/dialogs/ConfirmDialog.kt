package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import aviation.trainer.ui.rememberTranslator

/** The sign-out confirmation: confirm signs out, dismiss (or tapping outside while not busy) closes it. */
@Composable
fun confirmDialog(busy: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val strings = rememberTranslator()
    AlertDialog(
        onDismissRequest = { if (!busy) onDismiss() },
        confirmButton = { TextButton(enabled = !busy, onClick = onConfirm) { Text(strings("settings.signOut")) } },
        dismissButton = { TextButton(enabled = !busy, onClick = onDismiss) { Text(strings("common.cancel")) } },
        title = { Text(strings("settings.signOut")) },
    )
}
