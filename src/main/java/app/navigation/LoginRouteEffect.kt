package app.navigation

import kotlinx.coroutines.CoroutineScope
import routing.BackgroundWorker

/**
 * The login route's effect without a session (offline, no auth): kind 3 leaves the route, as
 * NavigationAction id 11 does, since there is nothing to sign in to.
 */
class LoginRouteEffect(
    private val navigator: BackgroundWorker,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 3) { "Unknown kind $kind" }
        NavigationAction(navigator, 11).invoke()
    }
}
