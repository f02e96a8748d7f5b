/*
 * Builds a RestoreResult from the restored ids, another account's ids and a failure flag. Kept ids
 * are deduplicated and, when ownership is required and purchases are known, limited to
 * consumables, "theme_stealth" and held entitlements.
 */
package app.core

import app.entitlement.EntitlementState as PurchaseState
import billing.BillingProducts
import billing.PurchaseStatus as RestoreStatus
import unlocks.RestoreResult

// Moved from the mixed CommonUtils.kt (restore, paywall): what a restore found, from the verified ids.

fun buildAccountStatus(
    restoredIds: Collection<*>,
    foreignIds: Collection<*>,
    failed: Boolean,
    includeOwned: Boolean,
    purchases: PurchaseState?,
    requireOwnership: Boolean,
): RestoreResult {
    val accounts = restoredIds.distinct().filter {
        val id = it as String
        id in BillingProducts.consumableIds || id == "theme_stealth" || purchases == null || !requireOwnership ||
            purchases.hasEntitlement(id)
    }
    // The first matching case wins, so failed with foreign ids still gives FEHLGESCHLAGEN. With no
    // kept ids, ERLEDIGT comes only when includeOwned holds and purchases list owned products.
    val status = when {
        failed -> RestoreStatus.FEHLGESCHLAGEN
        foreignIds.isNotEmpty() -> RestoreStatus.FREMDES_KONTO
        accounts.isEmpty() &&
            !(includeOwned && purchases != null && !purchases.ownedProductIds.isEmpty()) -> RestoreStatus.NICHTS
        else -> RestoreStatus.ERLEDIGT
    }
    return RestoreResult(status, accounts)
}
