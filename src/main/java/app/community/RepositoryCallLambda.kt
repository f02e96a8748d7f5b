package app.community

import app.startup.SessionManager

/** Kind 1 reloads the session's profile; SessionManager hands it to the start step as its refresh. */
class RepositoryCallLambda(
    private val manager: SessionManager,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        require(kind == 1) { "Unknown kind $kind" }
        manager.loadProfile()
    }
}
