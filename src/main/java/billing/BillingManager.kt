/*
 * Wraps the Play Billing client and keeps one BillingState flow that the UI observes. Connection
 * is lazy: queryPurchases either asks for product details and owned purchases when the client is
 * ready, or starts a connection at most once per 15 s, and awaitReady, restorePurchases and
 * purchase build on it. A reported purchase goes through handlePurchase into activeRequests and
 * out on purchaseUnlocks. After server verification, confirmPurchase consumes or acknowledges it
 * and marks it unlocked. Failures land in purchaseFailedCode and errorProduct, using app-side
 * codes -100 to -103, and refresh, clearError and retryIfRecoverable reset them. Every change goes
 * through _state.update, so concurrent callbacks each rewrite only their own fields.
 */
package billing

import android.app.Activity
import android.content.Context
import app.startup.SessionManager
import io.github.jan.supabase.auth.auth
import android.os.SystemClock
import android.util.Log
import aviation.trainer.AviationApplication
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ConsumeParams
import app.sync2.CreditStatus
import app.sync2.PurchaseReceipt
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import dispatch.PurchaseQueryListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicInteger

@Suppress("unused")
class BillingManager(application: AviationApplication) {

    /**
     * The application context is used so that this long-lived client holds on to no Activity.
     */
    private val context: Context = application.applicationContext

    /**
     * Every field starts out false, empty or null until the billing callbacks fill it in.
     */
    private val _state = MutableStateFlow(BillingState(false, emptyMap(), emptySet(), false, null, null, null, null, null, null, false, null))

    /** The state as the billing callbacks update it (BillingUpdateHandler, BillingConnection). */
    @JvmField val state: MutableStateFlow<BillingState> = _state

    /** The store's details of every product queried so far, by product id. */
    @JvmField val pendingRequests = LinkedHashMap<String, ProductDetails>()

    /** Beobachtbarer Billing-Zustand. */
    val stateFlow: StateFlow<BillingState> = _state.asStateFlow()

    /** Event-Kanal fuer freizuschaltende Kauf-Tokens. */
    private val _purchaseUnlocks = MutableSharedFlow<PurchasedToken>(extraBufferCapacity = 5)
    /**
     * With replay 0 and no collector, an emitted token is lost to this flow but still sits in
     * activeRequests. The buffer of 5 lets tryEmit in handlePurchase succeed without suspending
     * while collectors are slow.
     */
    val purchaseUnlocks: SharedFlow<PurchasedToken> = _purchaseUnlocks.asSharedFlow()

    /**
     * Tokens waiting for confirmPurchase, keyed by product id; a second purchase of the same
     * product replaces the first token.
     */
    val activeRequests = LinkedHashMap<String, PurchasedToken>()

    /**
     * The elapsedRealtime of the last startConnection attempt, in milliseconds; 0 means no attempt
     * has been made yet.
     */
    @Volatile
    var lastConnectTime = 0L

    /**
     * Counts the product-details queries still outstanding; queryProductDetails sets it and
     * onProductQueryFinished counts it down.
     */
    val requestCount = AtomicInteger(0)

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(BillingUpdateHandler(this))
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .enablePrepaidPlans()
                .build()
        )
        .build()

    /** Wartende Aufrufer von [awaitReady]. */
    val readyWaiters = ArrayList<CompletableDeferred<Boolean>>()

    /** Markiert die Produktabfrage als beendet, sobald alle offenen Anfragen beantwortet sind. */
    fun onProductQueryFinished() {
        // With two queries, the first answer goes 2→1 and does nothing, and the second goes 1→0
        // and sets queryDone. The <= test also keeps surplus answers marking the query as done.
        if (requestCount.decrementAndGet() <= 0) {
            _state.update { it.copy(queryDone = true) }
        }
    }

    /**
     * Only clears pendingPurchase while it still names id, so a stale id leaves a newer pending
     * product untouched.
     */
    fun clearPendingProduct(id: String?) {
        _state.update { current ->
            current.copy(
                pendingPurchase = if (current.pendingPurchase == id) null else current.pendingPurchase
            )
        }
    }

    /**
     * Returns null when the client never became ready, a query threw, or Play answered with an
     * error. This lets callers tell "could not ask" apart from an empty list.
     */
    suspend fun restorePurchases(): List<Purchase>? {
        if (!awaitReady()) return null
        val types = buildList {
            add(BillingClient.ProductType.INAPP)
            // Subscriptions are only asked for when subscription product ids exist.
            if (BillingProducts.dispatcher.isNotEmpty()) add(BillingClient.ProductType.SUBS)
        }
        val result = ArrayList<Purchase>()
        for (type in types) {
            // A thrown exception becomes null, which aborts the whole restore.
            val response = runCatching {
                val query = QueryPurchasesParams.newBuilder().setProductType(type).build()
                billingClient.queryPurchasesAsync(query)
            }.getOrNull() ?: return null
            // 0 is BillingResponseCode.OK; any other code discards the purchases already gathered
            // for earlier types.
            if (response.billingResult.responseCode != 0) {
                Log.w("BillingManager", "Wiederherstellen (${type}): code=${response.billingResult.responseCode}")
                return null
            }
            result.addAll(response.purchasesList)
        }
        // Pending and unspecified purchases are dropped, so only completed ones are returned.
        return result.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    /** Fragt Kaeufe ab oder baut die Verbindung auf (hoechstens alle 15 s). */
    fun queryPurchases() {
        // While connected, this refreshes product details and asks for both in-app and
        // subscription purchases; PurchaseQueryListener receives the answers.
        if (billingClient.isReady) {
            queryProductDetails()
            val inappParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            billingClient.queryPurchasesAsync(inappParams, PurchaseQueryListener("inapp", 7, this))
            val subsParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            billingClient.queryPurchasesAsync(subsParams, PurchaseQueryListener("subs", 7, this))
            return
        }
        val now = SystemClock.elapsedRealtime()
        // Throttle example: last attempt at 100000, now 110000 gives 10000 < 15000, so it returns;
        // at 116000 it connects again. The first call, with lastConnectTime 0, always connects.
        if (lastConnectTime != 0L && (now - lastConnectTime) < 15000L) return
        // The time is recorded before connecting, so a connection that fails still holds off
        // retries for 15 s.
        lastConnectTime = now
        billingClient.startConnection(BillingConnection(this))
    }

    /** Verarbeitet einen einzelnen Kauf. */
    fun handlePurchase(purchase: Purchase, purchased: Boolean) {
        // A purchase that lists no product ids is treated as "full_catalog".
        val prodIds = purchase.products.ifEmpty { listOf("full_catalog") }
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            Log.i("BillingManager", "Kauf noch nicht abgeschlossen (state=${purchase.purchaseState}), warte auf Play")
            // Only a purchase from a flow just launched (purchased) that Play holds as PENDING
            // moves the UI from ongoing to pending, under its first product.
            if (purchased && purchase.purchaseState ==
                Purchase.PurchaseState.PENDING) {
                _state.update { it.copy(ongoingPurchase = null, pendingPurchase = prodIds.firstOrNull()) }

            }
            return
        }
        // Emits for a fresh purchase, one not yet acknowledged, or any consumable, since a
        // consumable stays owned until it is consumed. An old, acknowledged non-consumable is
        // skipped.
        if (purchased || !purchase.isAcknowledged || prodIds.any { it in BillingProducts.consumableIds }) {
            prodIds.forEach { prodId ->
                val token = PurchasedToken(purchase.purchaseToken, prodId, purchased)
                // Kept for confirmPurchase, which consumes or acknowledges the token once it is verified.
                activeRequests[prodId] = token
                _purchaseUnlocks.tryEmit(token)
            }
        }
    }

    /** Kauf konnte nicht gestartet werden. */
    fun handleLaunchResult(prodId: String, code: Int, message: String) {
        Log.w("BillingManager", "Kauf $prodId nicht gestartet: code=$code $message")
        logAnalyticsEvent(
            "purchase_failed",
            mapOf("product" to prodId, "code" to code.toString())
        )
        // Clearing ongoingPurchase takes the UI out of its in-progress state.
        _state.update { it.copy(purchaseFailedCode = code, ongoingPurchase = null) }
    }

    /**
     * Clears every failure field and records tag as lastPurchase; pendingPurchase is cleared only
     * when it is tag.
     */
    fun onPurchaseUnlocked(tag: String) {
        Log.i("BillingManager", "Kauf $tag freigeschaltet")
        _state.update { current ->
            current.copy(
                purchaseFailedCode = null,
                ongoingPurchase = null,
                lastPurchase = tag,
                pendingPurchase = if (current.pendingPurchase == tag) null else current.pendingPurchase,
                errorProduct = null
            )
        }
    }

    /** Kauf konnte nicht eingeloest werden. */
    fun onPurchaseError(tag: String, error: String) {
        // "no_session" maps to -100 and any other error to -101; retryIfRecoverable treats both as
        // recoverable.
        val code = if (error == "no_session") -100 else -101
        Log.w("BillingManager", "Kauf $tag nicht eingeloest: $error")
        _state.update {
            it.copy(
                purchaseFailedCode = code,
                ongoingPurchase = null,
                errorProduct = tag
            )
        }
    }

    /** Fragt die Produktdetails fuer alle nicht leeren Produktlisten ab. */
    fun queryProductDetails() {
        // Pairs each id list with its product type and keeps the non-empty ones; for example,
        // in-app ids with no subscription ids give one query and requestCount 1.
        val queries = listOf(
            Pair(BillingProducts.productIds, BillingClient.ProductType.INAPP),
            Pair(BillingProducts.dispatcher, BillingClient.ProductType.SUBS)
        ).filter { it.first.isNotEmpty() }
        // Set before any async call, so the answers count down from the right total.
        requestCount.set(queries.size)
        // With nothing to ask, no answer will ever arrive, so the query is marked done here.
        if (queries.isEmpty()) {
            _state.update { it.copy(queryDone = true) }
        }
        queries.forEach { (prodId, type) ->
            if (prodId.isEmpty()) return@forEach
            val productList = prodId.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            val listener =
                BillingUpdateHandler(this)
            // Each query gets its own BillingUpdateHandler as its listener.
            billingClient.queryProductDetailsAsync(params, listener)
        }
    }

    /**
     * Resets the failure and progress fields and queryDone, keeping lastPurchase, pendingPurchase
     * and restoreMode, then asks again.
     */
    fun refresh() {

        _state.update {
            it.copy(
                queryFailed = false,
                purchaseFailedCode = null,
                ongoingPurchase = null,
                lastResponseCode = null,
                queryDone = false,
                errorProduct = null
            )
        }
        // Goes by the connected flag in state, not billingClient.isReady; when not connected,
        // queryPurchases connects, subject to the 15 s throttle.
        if (_state.value.connected)
            queryProductDetails()
        else
            queryPurchases()
    }

    fun setRestoreMode(mode: PurchaseStatus?) {
        _state.update { it.copy(restoreMode = mode) }
    }

    fun logAnalyticsEvent(event: String, params: Map<String, String>) {
        // Does nothing when the context is not an AviationApplication or it has no sessionManager.
        val analytics = (context as? AviationApplication)?.sessionManager
        analytics?.logEvent(event, params)
    }

    /** Wartet bis zu 15 s darauf, dass der Billing-Client bereit ist. */
    suspend fun awaitReady(): Boolean {
        if (billingClient.isReady) return true
        val waiter = CompletableDeferred<Boolean>()
        synchronized(readyWaiters) { readyWaiters.add(waiter) }
        // Re-checking after registering covers readiness reached between the first check and the
        // registration.
        if (billingClient.isReady) return true
        // Starts a connection if one is due; the throttle can make this a no-op.
        queryPurchases()
        // On timeout it falls back to the current isReady instead of false, so a connection that
        // finished without completing this waiter still counts.
        return withTimeoutOrNull(15000L) { waiter.await() } ?: billingClient.isReady
    }

    /** Schaltet einen Kauf erneut frei, wenn sein letzter Fehler behebbar war. */
    fun retryIfRecoverable(tag: String) {
        // Retries only the product that failed last, and only for -100, -101 or -103. -102 and
        // Play response codes are left alone, and no Play call is made.
        val state = _state.value
        if (state.errorProduct != tag) return
        if (state.purchaseFailedCode !in setOf(-101, -100, -103)) return
        onPurchaseUnlocked(tag)
    }

    /**
     * Starts the store's purchase flow for [sku] in [activity], under the signed-in user's id when
     * there is one. A product the store has not offered, or a flow that can't start, ends as a
     * failed launch (handleLaunchResult); the outcome arrives through BillingUpdateHandler.
     */
    suspend fun purchase(activity: Activity, sku: String, sessionManager: SessionManager) {
        // Not ready after waiting up to 15 s is reported as BILLING_UNAVAILABLE.
        if (!awaitReady()) {
            handleLaunchResult(sku, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "not connected")
            return
        }
        // Details are absent until a product-details query has answered for sku, so an early
        // purchase fails as ITEM_UNAVAILABLE.
        val details = pendingRequests[sku]
        if (details == null) {
            handleLaunchResult(sku, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "no product details")
            return
        }
        // Marked ongoing before launch; handleLaunchResult clears it if the flow can't start.
        _state.update { it.copy(ongoingPurchase = sku, purchaseFailedCode = null, errorProduct = null) }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))
        sessionManager.supabaseClient?.auth?.currentUserOrNull()?.id?.let { params.setObfuscatedAccountId(it) }
        val result = billingClient.launchBillingFlow(activity, params.build())
        // 0 is OK, which only means the flow was shown; the purchase outcome comes later through
        // BillingUpdateHandler.
        if (result.responseCode != 0) handleLaunchResult(sku, result.responseCode, result.debugMessage)
    }

    /**
     * A verified purchase held by another account: -103 when a guest account holds it, else -102 (the paywall
     * offers a restore for the first, only closing for the second).
     */
    fun markOwnedByOtherAccount(productId: String, guest: Boolean) {
        _state.update {
            it.copy(purchaseFailedCode = if (guest) -103 else -102, ongoingPurchase = null, errorProduct = productId)
        }
    }

    /**
     * Completes a freshly bought, server-verified product with Play: an avgas pack is consumed and, once Play
     * confirms, credited to the balance (SessionManager.creditPurchase); any other product is acknowledged.
     * Then the purchase counts as unlocked. A product without a token from handlePurchase is left as it is.
     */
    suspend fun confirmPurchase(productId: String) {
        // The token is removed first, so a second call for the same product returns at once
        // instead of completing it twice.
        val token = activeRequests.remove(productId) ?: return
        if (productId in BillingProducts.consumableIds) {
            val params = ConsumeParams.newBuilder().setPurchaseToken(token.token).build()
            // Suspends until the listener reports whether the consume succeeded.
            val consumed = suspendCancellableCoroutine<Boolean> { cont ->
                billingClient.consumeAsync(params, ConsumeAckListener { ok: Boolean -> cont.resume(ok) })
            }
            // A failed consume is recorded as error -101 and nothing is credited.
            if (!consumed) {
                onPurchaseError(productId, "consume")
                return
            }
            (context as? AviationApplication)?.sessionManager
                ?.creditPurchase(productId, PurchaseReceipt(productId, token.token), CreditStatus.CREDITED)
        } else {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token.token).build()
            val acknowledged = suspendCancellableCoroutine<Boolean> { cont ->
                billingClient.acknowledgePurchase(params, ConsumeAckListener { ok: Boolean -> cont.resume(ok) })
            }
            // A failed acknowledgement is only logged; the purchase still counts as unlocked
            // below.
            if (!acknowledged) Log.w("BillingManager", "Kauf $productId nicht bestaetigt")
        }
        // Reached by every path except a failed consume.
        onPurchaseUnlocked(productId)
    }

    /** Forgets the last failed purchase (its code and product). */
    fun clearError() {
        _state.update { it.copy(purchaseFailedCode = null, errorProduct = null) }
    }

    /** Forgets the last completed purchase once its thanks card is dismissed. */
    fun clearCompletedPurchase() {
        _state.update { it.copy(lastPurchase = null) }
    }

    companion object
}
