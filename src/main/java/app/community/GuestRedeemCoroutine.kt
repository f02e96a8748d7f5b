/*
 * Runs a guest-account restore or redeem for one code and routes the outcome into Compose state,
 * billing status or the shared redeem completion. The code string doubles as a mode switch: the
 * literal "#restore" selects restore, and any other value is redeemed. The busy marker is cleared
 * before any outcome is handled, then a single when maps each result type to exactly one reaction.
 */
package app.community

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.core.ui.SessionState
import app.redeem.RedeemMessage
import app.redeem.completeRedeem
import aviation.trainer.AviationApplication
import billing.BillingManager
import billing.PurchaseStatus
import guest.account.GuestDone
import guest.account.GuestError
import guest.account.GuestFailed
import guest.account.GuestGranted
import guest.account.GuestNothingToRestore
import guest.account.GuestOffline
import guest.account.GuestPending
import kotlinx.coroutines.CoroutineScope

/**
 * Restores ("#restore") or redeems the given code through the guest account
 * and turns the outcome into the matching UI state.
 */
class GuestRedeemCoroutine(
    private val primaryArg: String,
    private val app: AviationApplication,
    private val active: Boolean,
    private val onDismiss: () -> Unit,
    private val billing: BillingManager,
    private val busyState: MutableState<Any?>,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val lambdas: SessionState,
    private val pendingCode: MutableState<String?>,
    private val message: MutableState<RedeemMessage?>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val result = try {
            if (primaryArg == "#restore") {
                app.gastKonto.restore(active)
            } else {
                app.gastKonto.redeem(active)
            }
        } finally {
            // Done in finally so the busy marker resets whether the guest call returns or throws;
            // on a throw the exception still propagates and no branch below runs.
            busyState.value = null
        }

        // GuestGranted and GuestError are matched by type because they carry data, while the other
        // outcomes are matched as single objects.
        when (result) {
            is GuestGranted -> completeRedeem(app, activity, scope, billing, lambdas, primaryArg)
            // Keeps the code in pendingCode; no message or billing status is set for this outcome.
            GuestPending -> pendingCode.value = primaryArg
            GuestDone -> onDismiss()
            GuestNothingToRestore -> {
                // Billing status is reset to null before the message is shown.
                billing.setStatus(null)
                // Keyed to "#restore" regardless of primaryArg, with false as the third argument;
                // only GuestOffline passes true.
                message.value = RedeemMessage("#restore", "guest.restore.nothingSignIn", false)
            }
            // Only this outcome writes a failed billing status; no message is set.
            GuestFailed -> billing.setStatus(PurchaseStatus.FEHLGESCHLAGEN)
            GuestOffline -> message.value = RedeemMessage(primaryArg, "redeem.error.network", true)
            is GuestError -> message.value = RedeemMessage(primaryArg, result.messageKey, false)
        }
    }
}
