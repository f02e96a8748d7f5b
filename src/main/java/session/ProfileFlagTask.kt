package session

import androidx.compose.runtime.MutableState
import app.community2.ProfileRepository
import app.community2.setEmailOptIn
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The e-mail opt-in switch's update (FeedbackLambda kind 1 launches it, kind 1 here): sends the new value for the
 * signed-in player's profile; when it does not go through, the switch goes back to the value it showed before.
 */
class ProfileFlagTask(
    private val repository: ProfileRepository,
    private val value: Boolean,
    private val previous: Boolean,
    private val flag: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!repository.setEmailOptIn(value)) flag.value = previous
    }
}
