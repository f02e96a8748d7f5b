/*
 * Runs one of two pointer-input loops in a Compose pointer scope, picked by kind. Kind 0 waits for
 * awaitMainResult, consumes it, passes its position to action, then waits for release or
 * cancellation and consumes the release. Any other kind reports every Initial-pass event to action
 * as the negation of ResultChecks.check.
 */
package coroutine

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import eventchecks.ResultChecks
import gestureutil.awaitMainResult

internal class StartupLambda(
    private val kind: Int,
    private val action: (Any?) -> Unit,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        when (kind) {
            0 -> {
                val storage = awaitMainResult()
                storage.consume()
                action(storage.position)
                val released = waitForUpOrCancellation(PointerEventPass.Main)
                released?.consume()
            }
            else -> {
                // The Initial pass sees events before child handlers, and this loop only ends when
                // the scope is cancelled.
                var result = awaitPointerEvent(PointerEventPass.Initial)
                while (true) {
                    val alive = ResultChecks.check(result)
                    action(!alive)
                    result = awaitPointerEvent(PointerEventPass.Initial)
                }
            }
        }
    }
}
