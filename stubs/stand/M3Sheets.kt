// [infra] Bridges for the R8-shrunk material3 ModalBottomSheet and AlertDialog: hand on to the real ones with their defaults.
@file:JvmName("M3Sheets")

package stand

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.Color

/**
 * material3 ModalBottomSheet (0 onDismissRequest, 1 modifier, 2 sheetState, 3 sheetMaxWidth, 4 sheetGesturesEnabled,
 * 5 shape, 6 containerColor, 7 contentColor, 8 tonalElevation, 9 scrimColor, 10 dragHandle, 11 contentWindowInsets,
 * 12 properties, 13 content): the app's one call sets only the dismiss action, the container colour and the
 * content; the others keep their defaults. content arrives adapted by the Java forwarder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("modalBottomSheet")
fun modalBottomSheet(onDismissRequest: Any?, containerColor: Long, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest as () -> Unit,
        containerColor = Color(containerColor.toULong()),
        content = content,
    )
}

/**
 * material3 AlertDialog (0 onDismissRequest, 1 confirmButton, 2 modifier, 3 dismissButton, 4 icon, 5 title, 6 text,
 * 7 shape, 8 containerColor … 13 properties): R8 dropped icon (never set); the app's one call sets the dismiss
 * action, the two buttons, the title and the text; the others keep their defaults. Slots arrive adapted.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("alertDialog")
fun alertDialog(onDismissRequest: Any?, confirmButton: @Composable () -> Unit, dismissButton: (@Composable () -> Unit)?,
        title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?) {
    AlertDialog(
        onDismissRequest = onDismissRequest as () -> Unit,
        confirmButton = confirmButton,
        dismissButton = dismissButton,
        title = title,
        text = text,
    )
}
