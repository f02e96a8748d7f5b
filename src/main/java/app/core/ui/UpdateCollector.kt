/*
 * Drives press interactions for a tap gesture. The returned handler launches the start of a press,
 * waits for the pointer to be released or cancelled, then launches the end of that press.
 * pressState holds the current press between these steps, so releasePress can emit the matching
 * release or cancel and then clear it.
 */
package app.core.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun UpdateCollector(
    scope: CoroutineScope,
    pressState: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource?,
): suspend PressGestureScope.(Offset) -> Unit = { offset ->
    scope.launch { startPress(pressState, offset, interactionSource) }
    val released = tryAwaitRelease()
    scope.launch { releasePress(pressState, released, interactionSource) }
}

// Ends the recorded press: a release when the pointer was lifted, a cancel otherwise.
internal suspend fun releasePress(
    pressState: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    // With no recorded press there is nothing to end, so nothing is emitted and the state stays
    // null.
    val press = pressState.value ?: return
    val interaction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
    interactionSource?.emit(interaction)
    // Clearing the press after emitting ensures a later call finds no press and emits nothing
    // twice.
    pressState.value = null
}
