package app.tasks

import app.auth.SupabaseAuthRepository
import app.startup.SessionManager
import aviation.trainer.data.auth.AuthJson
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 18 reloads the session's profile on every sign-in state, so the profile always belongs to
 * the current user (signed out, it is null). No other kind is started.
 */
class MultiStepSuspendTask(
    private val auth: SupabaseAuthRepository?,
    private val manager: SessionManager?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The guest engine's task (SessionCallback kind 1); nothing hands the session a guest engine yet. */
    constructor(guest: AuthJson, kind: Int) : this(null, null, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 18) { "Unknown task kind $kind" }
        auth!!.authState.collect { manager!!.loadProfile() }
    }
}
