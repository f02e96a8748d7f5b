package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import aviation.trainer.ui.rememberTranslator

/**
 * After a purchase made as a guest: asks to secure the guest account so the purchase stays with
 * it. [onSignIn] (null without accounts) leads to signing in; closing only dismisses.
 */
@Composable
fun GuestLinkDialog(visible: Boolean, onDismiss: () -> Unit, onSignIn: (() -> Unit)?) {
    if (!visible) return
    val t = rememberTranslator()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (onSignIn != null) TextButton(onClick = onSignIn) { Text(t("paywall.signInCta")) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(t("common.close")) } },
        title = { Text(t("guest.secure.title")) },
        text = { Text(t("guest.secure.body")) },
    )
}
