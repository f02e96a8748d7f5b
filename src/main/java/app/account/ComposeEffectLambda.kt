/*
 * Handles the result of the notification toggle as a one-argument callback whose captured values
 * sit in generic slots tagged by kind. Only kind 0 has behaviour. A true result either requests
 * the notification permission, flags the settings prompt, or hides the prompt and starts a
 * coroutine with the session manager. A false result hides the prompt and starts a different
 * session coroutine. Any other kind does nothing when invoked.
 */
package app.account

import android.content.Context
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.core.app.NotificationManagerCompat
import app.lambdas.SessionLaunchBlock
import app.startup.SessionManager
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ComposeEffectLambda : Function1<Any?, Unit> {
    val kind: Int
    val `value`: Any?
    val secondValue: Any?
    val thirdValue: Any?
    val fourthValue: Any?
    val sixthValue: Any?
    val fifthValue: Any?

    constructor(
        context: Context,
        permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
        scope: CoroutineScope,
        state: MutableState<*>,
        sessionManager: SessionManager,
        state1: MutableState<*>
    ) {
        // This constructor always sets kind 0. It stores the session manager in sixthValue and the
        // second state in fifthValue, the slots that invoke reads them back from.
        kind = 0
        value = context
        secondValue = permissionLauncher
        thirdValue = scope
        fourthValue = state
        sixthValue = sessionManager
        fifthValue = state1
    }

    constructor(
        value: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Serializable?,
        fifthValue: Any?,
        sixthValue: Any?,
        kind: Int
    ) {
        // General constructor; invoke only acts when kind is 0.
        this.kind = kind
        this.value = value
        this.secondValue = secondValue
        this.thirdValue = thirdValue
        this.fourthValue = fourthValue
        this.fifthValue = fifthValue
        this.sixthValue = sixthValue
    }

    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // Result of the notification toggle.
                val context = this.value as Context
                val permissionLauncher = this.secondValue as ManagedActivityResultLauncher<String, Boolean>
                val scope = this.thirdValue as CoroutineScope
                val showSettingsPrompt = this.fourthValue as MutableState<Boolean>
                val sessionManager = this.sixthValue as SessionManager
                val notificationPermissionPromptShown = this.fifthValue as MutableState<Boolean>
                // The argument must be a Boolean, otherwise the cast throws.
                val granted = p1 as Boolean
                if (granted) {
                    val apiLevel = Build.VERSION.SDK_INT
                    // On API 33 and above, a check result other than 0 (granted) means the runtime
                    // permission is missing. The permission is then requested and the prompt state
                    // is left unchanged.
                    if (apiLevel >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    } else if ((apiLevel >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0)
                        || !NotificationManagerCompat.from(context).areNotificationsEnabled()
                    ) {
                        // The permission is present but notifications are turned off for the app,
                        // so the prompt to open system settings is flagged.
                        showSettingsPrompt.value = true
                    } else {
                        showSettingsPrompt.value = false
                        scope.launch(block = ComposeEffectBlock(sessionManager, context, notificationPermissionPromptShown, null, 0))
                    }
                } else {
                    // Toggle off: the prompt is cleared before the coroutine starts.
                    showSettingsPrompt.value = false
                    scope.launch(block = SessionLaunchBlock(sessionManager, context, null, 29))
                }
            }
        }
    }
}
