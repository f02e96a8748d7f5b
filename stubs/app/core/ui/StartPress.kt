// [lib] Stand-in for app.core.ui.startPress (foundation's press start beside releasePress in UpdateCollector: a Press at the offset, emitted, then kept): the real PressInteraction.
package app.core.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal suspend fun startPress(
    pressState: MutableState<PressInteraction.Press?>,
    offset: Offset,
    interactionSource: MutableInteractionSource?,
) {
    val press = PressInteraction.Press(offset)
    interactionSource?.emit(press)
    pressState.value = press
}
