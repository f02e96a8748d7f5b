/*
 * Prepares the shop for display: it clears any restore mode that is not running, logs a
 * shop-opened event, optionally refreshes the application's proof, then refreshes entitlements and
 * billing.
 */
package app.core.ui

import aviation.trainer.AviationApplication
import billing.BillingManager
import billing.PurchaseStatus
import app.startup.SessionManager

internal suspend fun EntitlementLoader(
    billingManager: BillingManager,
    sessionManager: SessionManager,
    skipRefresh: Boolean,
    application: AviationApplication,
) {
    // A restore still in the LAEUFT status keeps its mode, and any other mode is reset to null.
    if (billingManager.state.value.restoreMode != PurchaseStatus.LAEUFT) {
        billingManager.setRestoreMode(null)
    }
    sessionManager.logEvent("shop_opened", mapOf("source" to "paywall"))
    if (!skipRefresh) {
        application.refreshProof()
    }
    sessionManager.entitlementRepository?.refreshInBackground()
    billingManager.refresh()
}
