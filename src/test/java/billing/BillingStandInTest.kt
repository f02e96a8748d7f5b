/*
 * Exercises BillingManager against a BillingClient that offers addTestPurchase and
 * clearTestPurchases. The tests read the manager's stateFlow for connection, prices and purchase
 * outcome. They collect purchaseUnlocks to see which purchase tokens reach the app. A purchase
 * appears only when a test adds one.
 */
package billing

import aviation.trainer.AviationApplication
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The billing manager on the Play Billing stand-in: prices come in, nothing is bought unless a test adds a purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AviationApplication::class)
class BillingStandInTest {
    /**
     * Test purchases are kept on the BillingClient class, not on one manager, so clearing them
     * after each test keeps one test's purchase out of the next.
     */
    @After
    fun clear() = BillingClient.clearTestPurchases()

    @Test
    fun productsHavePricesAndNoPurchaseUnlocks() {
        val manager = BillingManager(RuntimeEnvironment.getApplication() as AviationApplication)
        // stateFlow is read right after the call without waiting, so connection and prices are
        // expected to be set by the time it returns.
        manager.queryPurchases()
        val state = manager.stateFlow.value
        assertEquals(true, state.connected)
        assertEquals("€0.99", state.prices["avgas_300"])
        assertEquals(true, "full_catalog" in state.available)
        assertNull(state.lastPurchase)
        // With no test purchase added, restoring yields an empty list.
        assertEquals(true, runBlocking { manager.restorePurchases() }!!.isEmpty())
    }

    @Test
    fun buyingThroughTheStandInEndsWithoutAPurchase() = runBlocking<Unit> {
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        val manager = BillingManager(app)
        val unlocks = mutableListOf<PurchasedToken>()
        // An unconfined collector starts running on this thread at once, so it is subscribed
        // before the purchase calls below.
        val collector = launch(Dispatchers.Unconfined) { manager.purchaseUnlocks.collect { unlocks += it } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        manager.purchase(activity, "avgas_300", app.sessionManager)
        // An unknown product id; after both calls the state holds failure code 4, with no ongoing
        // or last purchase.
        manager.purchase(activity, "no_such_product", app.sessionManager)
        collector.cancel()
        val state = manager.stateFlow.value
        assertNull(state.lastPurchase)
        assertNull(state.ongoingPurchase)
        assertEquals(4, state.purchaseFailedCode)
        assertEquals(emptyList<PurchasedToken>(), unlocks)
    }

    @Test
    fun onlyATestsOwnPurchaseReachesTheUnlocks() = runBlocking<Unit> {
        BillingClient.addTestPurchase("avgas_800", "token-1")
        val manager = BillingManager(RuntimeEnvironment.getApplication() as AviationApplication)
        // Started unconfined, so it is waiting for the first unlock before queryPurchases emits;
        // the 5 s timeout ends the test instead of hanging if nothing arrives.
        val unlock = async(Dispatchers.Unconfined) { withTimeout(5_000) { manager.purchaseUnlocks.first() } }
        manager.queryPurchases()
        assertEquals(PurchasedToken("token-1", "avgas_800", false), unlock.await())
    }
}
