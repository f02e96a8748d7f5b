package app.core.ui

import aviation.trainer.AviationApplication
import aviation.trainer.data.entitlement.EntitlementProductRow
import billing.BillingManager
import billing.PurchaseStatus
import app.entitlement.EntitlementRepository
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import app.startup.SessionManager

internal suspend fun EntitlementLoader(
    billingManager: BillingManager,
    sessionManager: SessionManager,
    skipRefresh: Boolean,
    application: AviationApplication,
) {
    // A purchase still marked LAEUFT is left running; any other purchase state is cleared before
    // the shop opens.
    if (billingManager.stateView.state.value.ongoingPurchase != PurchaseStatus.LAEUFT) {
        billingManager.resetPurchase(null)
    }
    sessionManager.logEvent("shop_opened", mapOf("source" to "paywall"))
    // skipRefresh skips only the proof refresh; entitlements and billing are refreshed either way.
    if (!skipRefresh) {
        application.refreshProof()
    }
    sessionManager.repository?.refreshEntitlements()
    billingManager.refresh()
}

internal suspend fun EntitlementRepository.loadEntitlements(
    isLive: Boolean,
): Result<Set<String>> {
    // When not live, no query is made and the result is an empty set, not a failure.
    if (!isLive) return Result.success(emptySet())
    // Exceptions from the query or decoding come back as a failed Result.
    return runCatching {
        val result = client.postgrest.from("entitlements").select(Columns.ALL) {
            filter {
                eq("active", true)
            }
        }
        // Rows are checked against the time reported with the response.
        val now = EntitlementRepository.responseTime(result)
        val rows = result.decodeList<EntitlementProductRow>()
        rows.filter { row -> isActiveAt(row, now) }.map { row -> row.productId }.toSet()
    }
}
