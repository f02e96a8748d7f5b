package app.tasks

import app.entitlement.EntitlementRepository
import app.startup.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 10 follows the entitlements for the session's lifetime: each loaded state with full access
 * has the session's entitlementSync unlock every theme. No other kind is started.
 */
class ObserverTask(
    private val entitlements: EntitlementRepository,
    private val manager: SessionManager,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 10) { "Unknown observer kind $kind" }
        entitlements.state.collect { state ->
            if (state.loaded && state.hasFullAccess) {
                manager.entitlementSync.hasThemeAccess()
            }
        }
    }
}
