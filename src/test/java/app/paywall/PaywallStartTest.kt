/*
 * Signs up an account before launching the app, opens the paywall from the menu and injects two
 * purchases through BillingUpdateHandler. The first token has no purchases row on the server, so
 * the error card with Try again appears; retrying leads back to the product cards with
 * full_catalog still not granted. The second token is seeded before it is reported, so it is
 * granted, the thank-you text shows and the entitlement state has lifetime. @After clears the test
 * purchases so none carry into the next test.
 */
package app.paywall

import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import billing.BillingUpdateHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The paywall from the start (menu -> Shop -> Full access), signed in: a purchase Play reports that the server can't
 * verify shows the error card; its retry goes back to the store, whose flow ends cancelled, so nothing unlocks; a
 * purchase the server holds is granted by the purchase collector and thanked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaywallTestApp::class, qualifiers = "w400dp-h2000dp")
class PaywallStartTest {
    @After
    fun clear() = BillingClient.clearTestPurchases()

    /**
     * Delivers one purchase the way the billing library reports an update: response code 0 (OK)
     * and a list holding a single purchase for the given product and token.
     */
    private fun playReports(app: AviationApplication, product: String, token: String) =
        BillingUpdateHandler(app.billing).onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(0).build(), listOf(BillingClient.addTestPurchase(product, token)),
        )

    @Test
    fun anUnverifiedPurchaseShowsRetryWhichEndsCancelledAndAHeldOneIsGranted() {
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        // Sign-up runs before launch, so the app starts with a signed-in session instead of the
        // guest path that PaywallScreenTest exercises.
        runBlocking {
            app.sessionManager.supabaseClient!!.auth.signUpWith(Email) {
                email = "paywall@example.org"
                password = "secret-password-1"
            }
        }
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Shop")
            AppHost.tap(activity, "Full access")
            val paywall = AppHost.waitFor(activity, "Buy · €29.99")
            assertTrue(paywall.toString(), paywall.containsAll(listOf("Full catalogue", "Buy · €29.99", "Lifetime", "Buy · €59.99")))

            playReports(app, "full_catalog", "tok-not-on-server")
            val refused = AppHost.waitFor(activity, "We're still checking your purchase.")
            assertTrue(refused.toString(), refused.containsAll(listOf("We're still checking your purchase.", "Try again")))
            AppHost.tap(activity, "Try again")
            val retried = AppHost.waitFor(activity, "Buy · €29.99")
            assertFalse(retried.toString(), "We're still checking your purchase." in retried)
            // Going back to the store after the refusal grants nothing: the entitlement state
            // still lacks full_catalog.
            assertFalse(app.sessionManager.entitlementRepository!!.state.value.hasEntitlement("full_catalog"))

            // Seeding tok-held before reporting it lets the server find the purchase, so this one
            // is granted and thanked for.
            PaywallTestApp.server.seed("purchases", """{"purchase_token":"tok-held","product_id":"lifetime"}""")
            playReports(app, "lifetime", "tok-held")
            val granted = AppHost.waitFor(activity, "Thank you!")
            assertTrue(granted.toString(), "Thank you!" in granted)
            assertTrue(app.sessionManager.entitlementRepository!!.state.value.hasEntitlement("lifetime"))
        }
    }
}
