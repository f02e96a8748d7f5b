package app.community

import app.startup.SessionManager
import kotlin.coroutines.Continuation

/**
 * Kind 0 signs in as a guest for the comment gate (GuestLoginFlow: GuestAccountService.createGuestAccount, its outcome
 * the answer); kind 1 reloads the session's profile; SessionManager hands it to the start step as its refresh.
 */
class RepositoryCallLambda(
    private val manager: SessionManager,
    private val kind: Int,
) : suspend () -> Any? {
    /** As GuestLoginFlow builds it (a suspend lambda with its completion). */
    constructor(manager: SessionManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(manager, kind)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> GuestAccountService.createGuestAccount(manager, true, "comments")
        1 -> manager.loadProfile()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
