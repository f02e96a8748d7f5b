/*
 * Runs restorePurchasesJob twice in one signed-up session against Play test purchases. The first
 * run meets a token the server's purchases table lacks. The second meets a token seeded there for
 * full_catalog. After each run the test checks restoreMode and whether the product is granted.
 */
package app.startup

import app.paywall.PaywallTestApp
import aviation.trainer.AviationApplication
import billing.PurchaseStatus
import com.android.billingclient.api.BillingClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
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

/** Restoring Play purchases: only a purchase the server can verify is granted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaywallTestApp::class)
class RestorePurchasesTest {
    @After
    fun clear() = BillingClient.clearTestPurchases()

    @Test
    fun aVerifiedPurchaseIsRestoredAndAnUnknownTokenFails() = runBlocking {
        // Signing up comes before any restore, so both restores run for an authenticated account.
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        app.sessionManager.supabaseClient!!.auth.signUpWith(Email) {
            email = "restore@example.org"
            password = "secret-password-1"
        }
        // A token Play holds but the server has no record of is refused: nothing granted.
        BillingClient.addTestPurchase("bzf", "tok-unknown")
        app.restorePurchasesJob()
        assertEquals(PurchaseStatus.FEHLGESCHLAGEN, app.billing.state.value.restoreMode)
        assertFalse(app.sessionManager.entitlementRepository!!.state.value.hasEntitlement("bzf"))

        // Clearing removes the refused token, so the second restore sees only tok-full and its
        // result is not mixed with the earlier failure.
        BillingClient.clearTestPurchases()
        // This seeded row, matching token and product, is what lets the server verify the second
        // purchase.
        PaywallTestApp.server.seed("purchases", """{"purchase_token":"tok-full","product_id":"full_catalog"}""")
        BillingClient.addTestPurchase("full_catalog", "tok-full")
        app.restorePurchasesJob()
        assertEquals(PurchaseStatus.ERLEDIGT, app.billing.state.value.restoreMode)
        assertTrue(app.sessionManager.entitlementRepository!!.state.value.hasEntitlement("full_catalog"))
    }
}
