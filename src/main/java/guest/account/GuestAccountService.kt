/*
 * Turns a guest account lookup into a GuestState for the UI and logs each lookup that returns an
 * outcome. checkGuestAccount is the shared end point. startPurchase and restorePurchase first run
 * their own services, then pass their trigger label to it. restorePurchase can also stop early
 * with a restore-specific state.
 */
package guest.account

import app.auth.AuthCancelled
import app.auth.AuthErrorCodes
import app.auth.AuthOutcome
import app.auth.FailedState
import app.auth.GuestAccountCreated
import app.auth.GuestDisabled
import app.auth.RateLimited

class GuestAccountService(
    private val store: app.startup.GuestAccountCreator,
    private val config: app.startup.SessionProvider,
    private val purchaseService: app.startup.LoadCountCoroutine<Boolean>,
    private val restoreService: app.startup.LoadCountCoroutine<Int?>,
    private val analytics: app.text.layout.OnAccountDeleted,
) {

    suspend fun checkGuestAccount(source: String, autoSave: Boolean): GuestState {
        // A null outcome means there is no account, and the method returns before the analytics
        // event is sent.
        val result: AuthOutcome = store.invoke(autoSave) ?: return GuestState.NoAccount
        val status = GuestStatusKeys.toStatusKey(result)
        analytics.invoke("guest_account", mapOf("result" to status, "trigger" to source))
        return when {
            // Success is tested first, so a successful outcome never reaches the error branches.
            // The flag is true only for a newly created account.
            result.isSuccess -> GuestState.SignedIn(result is GuestAccountCreated)
            result is AuthCancelled -> GuestState.Cancelled
            result is GuestDisabled -> GuestState.LocalEntry("guest.error.disabled")
            result is RateLimited -> GuestState.LocalEntry("guest.error.rateLimited")
            // Only FailedState reasons that are transient, or that pass the ag.x_2.p0 check
            // against "create_http_5", count as offline. Every other failure falls to the generic
            // error key.
            result is FailedState && (result.reason in AuthErrorCodes.transientErrorCodes || ag.x_2.p0(result.reason, "create_http_5", false)) -> GuestState.OfflineState
            else -> GuestState.LocalEntry("guest.error.failed")
        }
    }

    suspend fun startPurchase(autoSave: Boolean): GuestState {
        // The Boolean result is ignored here; the lookup runs whatever it returns.
        purchaseService.invoke()
        return checkGuestAccount("purchase", autoSave)
    }

    suspend fun restorePurchase(autoSave: Boolean): GuestState {
        if (purchaseService.invoke()) {
            val available = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
                // The config value is read on Dispatchers.Default and cast to Boolean. A
                // non-Boolean value throws ClassCastException.
                config.invoke() as Boolean
            }
            if (available) return checkGuestAccount("restore", autoSave)
            val restoreResult = restoreService.invoke()
            return when (restoreResult) {
                null -> GuestState.RestoreUnavailable
                0 -> GuestState.NothingToRestore
                else -> checkGuestAccount("restore", autoSave)
            }
        }
        return checkGuestAccount("restore", autoSave)
    }
}
