// [lib] Stand-in for gestureutil.awaitMainResult (= foundation awaitFirstDown on the Main pass; the decompiled body is AppUtils.awaitMainResult): hands on to the real one.
package gestureutil

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.awaitMainResult(): PointerInputChange = awaitFirstDown(pass = PointerEventPass.Main)
