package dispatch

import billing.BillingManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Answer to a purchase query of one product type ([type], "inapp" or "subs"): each purchase the
 * store reports goes to [BillingManager.handlePurchase] as queried history (not a fresh purchase).
 * A failed query is only logged. [kind] is the caller's listener kind (7, a purchase query).
 */
class PurchaseQueryListener(
    private val type: String,
    @Suppress("unused") private val kind: Int,
    private val manager: BillingManager,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        if (result.responseCode != 0) {
            android.util.Log.w("BillingManager", "Kaeufe ($type): code=${result.responseCode}")
            return
        }
        purchases.forEach { manager.handlePurchase(it, false) }
    }
}
