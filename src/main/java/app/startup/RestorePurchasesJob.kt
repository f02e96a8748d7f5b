/*
 * Rebuilds the billing restore state from the purchases Play still holds. Each product is verified
 * and sorted into owned, conflicting or error sets. buildAccountStatus turns these sets into a
 * plan, whose grants are retried and whose status is returned. A null purchase list or any thrown
 * exception yields FEHLGESCHLAGEN for setRestoreMode.
 */
package app.startup

import app.core.buildAccountStatus
import aviation.trainer.AviationApplication
import billing.PurchaseStatus
import billing.PurchasedToken

/**
 * Stellt die vorhandenen Play-Käufe wieder her und meldet den daraus
 * abgeleiteten Abrechnungsstatus; jeder Fehler zählt als FEHLGESCHLAGEN.
 */
internal suspend fun AviationApplication.restorePurchasesJob() {
    val status = runCatching { restorePurchaseStatus() }
        .getOrDefault(PurchaseStatus.FEHLGESCHLAGEN)
    billing.setRestoreMode(status)
}


private suspend fun AviationApplication.restorePurchaseStatus(): PurchaseStatus {
    val purchases = billing.restorePurchases() ?: return PurchaseStatus.FEHLGESCHLAGEN
    var anyError = false
    val owned = mutableSetOf<String>()
    val conflicts = mutableSetOf<String>()
    for (p in purchases) {
        // Käufe ohne Produktliste gelten als Gesamtkatalog
        val products = p.products.ifEmpty { listOf("full_catalog") }
        for (productId in products) {
            val code = verifyPurchase(
                PurchasedToken(p.purchaseToken, productId, false),
                fresh = true,
            )
            // Any other result, such as a missing session or a failed check, only sets anyError.
            when (code) {
                AccountCheckResult.OK -> owned += productId
                AccountCheckResult.GASTKONTO_HAELT_KAUF,
                AccountCheckResult.FREMDES_KONTO -> conflicts += productId
                else -> anyError = true
            }
        }
    }


    val blockedFrom = game.entitlementRepository
    val before = blockedFrom?.state?.value
    val after = blockedFrom?.refreshInBackground()
    val pullFailed = after != null && after !== before


    if (owned.isNotEmpty()) {
        handleThemeUnlocks(owned)
    }
    val plan = buildAccountStatus(
        owned,
        conflicts,
        anyError,
        purchases.isEmpty(),
        after,
        pullFailed,
    )
    plan.grants.forEach { productId -> billing.retryIfRecoverable(productId as String) }
    return plan.status
}
