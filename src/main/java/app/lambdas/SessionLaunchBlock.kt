package app.lambdas

import android.content.Context
import androidx.work.WorkManager
import app.account.setReminderEnabled
import app.startup.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reminder switch turned off (ComposeEffectLambda kind 0 launches it with kind 29): the reminder is stored as
 * disabled and its scheduled work "soloready.study.reminder" is cancelled, as the settings screen does when the
 * notifications are blocked (androidx/lifecycle/j0_2 kind 14).
 */
class SessionLaunchBlock(
    private val session: SessionManager,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.setReminderEnabled(false)
        WorkManager.getInstance(context).cancelUniqueWork("soloready.study.reminder")
    }
}
