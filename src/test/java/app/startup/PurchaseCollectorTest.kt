package app.startup

import app.paywall.PaywallTestApp
import aviation.trainer.AviationApplication
import billing.BillingManager
import billing.BillingUpdateHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The purchase collector the app starts (collectBillingEvents): a purchase Play reports is verified by the server,
 * then granted and acknowledged; an avgas pack is consumed and credited once; a token the server doesn't know is
 * refused; without a session nothing is verified.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaywallTestApp::class)
class PurchaseCollectorTest {
    private val app get() = RuntimeEnvironment.getApplication() as AviationApplication

    @After
    fun clear() = BillingClient.clearTestPurchases()

    private fun signUp(mail: String) = runBlocking {
        app.sessionManager.supabaseClient!!.auth.signUpWith(Email) {
            email = mail
            password = "secret-password-1"
        }
    }

    /**
     * Play's purchase-updated callback for a purchase the test added: what Play calls after a completed flow. It waits
     * for the collector the app starts on a background thread, since the unlocks keep no replay.
     */
    private fun playReports(purchase: Purchase) {
        val unlocks = BillingManager::class.java.getDeclaredField("_purchaseUnlocks").apply { isAccessible = true }
        waitUntil { (unlocks.get(app.billing) as MutableSharedFlow<*>).subscriptionCount.value > 0 }
        BillingUpdateHandler(app.billing).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
    }

    private fun waitUntil(check: () -> Boolean) {
        for (i in 0 until 250) {
            if (check()) return
            Thread.sleep(20)
        }
    }

    private fun held(): List<Purchase> = runBlocking {
        app.billing.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
        ).purchasesList
    }

    @Test
    fun aReportedPurchaseIsVerifiedGrantedAndAcknowledged() {
        signUp("collector@example.org")
        PaywallTestApp.server.seed("purchases", """{"purchase_token":"tok-life","product_id":"lifetime"}""")
        playReports(BillingClient.addTestPurchase("lifetime", "tok-life"))
        waitUntil { app.billing.state.value.lastPurchase == "lifetime" }
        assertEquals("lifetime", app.billing.state.value.lastPurchase)
        waitUntil { app.sessionManager.entitlementRepository!!.state.value.hasEntitlement("lifetime") }
        assertTrue(app.sessionManager.entitlementRepository!!.state.value.hasEntitlement("lifetime"))
        assertTrue(held().single().isAcknowledged)
    }

    @Test
    fun anAvgasPackIsConsumedAndCreditedOnce() {
        signUp("avgas@example.org")
        val before = app.sessionManager.repository.readGameState().gems
        PaywallTestApp.server.seed("purchases", """{"purchase_token":"tok-fuel","product_id":"avgas_300"}""")
        val purchase = BillingClient.addTestPurchase("avgas_300", "tok-fuel")
        playReports(purchase)
        waitUntil { app.billing.state.value.lastPurchase == "avgas_300" }
        assertEquals(before + 300, app.sessionManager.repository.readGameState().gems)
        assertEquals(emptyList<Purchase>(), held())

        // The same purchase reported again: the server has credited it already, so nothing more is added.
        app.billing.clearCompletedPurchase()
        playReports(purchase)
        waitUntil { app.billing.state.value.purchaseFailedCode != null }
        assertEquals(-101, app.billing.state.value.purchaseFailedCode)
        assertEquals(before + 300, app.sessionManager.repository.readGameState().gems)
    }

    @Test
    fun aTokenTheServerDoesNotKnowIsRefused() {
        signUp("unknown@example.org")
        playReports(BillingClient.addTestPurchase("full_catalog", "tok-forged"))
        waitUntil { app.billing.state.value.purchaseFailedCode != null }
        assertEquals(-101, app.billing.state.value.purchaseFailedCode)
        assertEquals("full_catalog", app.billing.state.value.errorProduct)
        assertFalse(app.sessionManager.entitlementRepository!!.state.value.hasEntitlement("full_catalog"))
        assertFalse(held().single().isAcknowledged)
    }

    @Test
    fun aPurchaseReportedWithoutASessionStaysOpen() {
        playReports(BillingClient.addTestPurchase("bzf", "tok-no-session"))
        waitUntil { app.billing.state.value.purchaseFailedCode != null }
        // -100: no session; Play keeps the purchase unacknowledged, to be verified after signing in.
        assertEquals(-100, app.billing.state.value.purchaseFailedCode)
        assertFalse(held().single().isAcknowledged)
    }
}
