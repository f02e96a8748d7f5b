/*
 * Runs the whole app under PaywallTestApp on a tall screen and starts a guest session. It then
 * feeds a purchase through BillingUpdateHandler the way the billing library reports one. The
 * server holds a purchases row for that token, so the purchase is accepted and the secure-account
 * form opens. The test types into the form to trigger its length and repeat-password messages,
 * submits, and expects the same user id to now carry the typed e-mail. @After clears the billing
 * test purchases so later tests start with none.
 */
package app.paywall

import app.util.isReservedEmail
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import billing.BillingUpdateHandler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import io.github.jan.supabase.auth.auth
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
 * Securing a guest from the start: menu -> Shop -> Full access -> Buy, continue as guest; a purchase Play reports for
 * the guest opens the first commit's secure form (PasswordSetupForm: GuestAccessContent's fields, AuthScreenContent's
 * submit -> SubmitAuthAction -> GuestSecureTask), which refuses a short password and then gives the guest the address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaywallTestApp::class, qualifiers = "w400dp-h2000dp")
class GuestSecureFormTest {
    @After
    fun clear() = BillingClient.clearTestPurchases()

    @Test
    fun aGuestPurchaseOpensTheSecureFormWhichGivesTheGuestAnAddress() {
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        // The session's Supabase client is read directly so the test can watch the signed-in user
        // and its e-mail change.
        val auth = app.sessionManager.supabaseClient!!.auth
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.continueAsGuest(activity)
            // Guest sign-in completes asynchronously, so the test waits until a user exists before
            // reading it; the guest's e-mail must be one that isReservedEmail accepts.
            AppHost.waitFor(activity) { auth.currentUserOrNull() != null }
            val guest = auth.currentUserOrNull()!!
            assertTrue(isReservedEmail(guest.email!!))

            // The purchases row is seeded before the update is delivered. With a token the server
            // does not hold, PaywallStartTest shows the checking-error card instead of a grant.
            PaywallTestApp.server.seed("purchases", """{"purchase_token":"tok-guest","product_id":"full_catalog"}""")
            // Response code 0 is the billing library's OK code, so the handler treats the listed
            // purchase as a successful update.
            BillingUpdateHandler(app.billing).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(0).build(), listOf(BillingClient.addTestPurchase("full_catalog", "tok-guest")),
            )
            val form = AppHost.waitFor(activity, "Secure your account")
            assertTrue(form.toString(), form.containsAll(listOf("Secure your account", "Secure account", "Close")))

            AppHost.type(activity, "E-mail", "secured@example.org")
            // A 3-character password must show the length rule. Mismatched repeats then show the
            // match rule, and only matching values lead to the submit.
            AppHost.type(activity, "Password", "abc")
            assertTrue(AppHost.texts(activity).toString(), "Use at least 8 characters." in AppHost.texts(activity))
            AppHost.type(activity, "Password", "secret-pass-1")
            AppHost.type(activity, "Repeat password", "secret-pass-2")
            assertTrue("The passwords don't match." in AppHost.texts(activity))
            AppHost.type(activity, "Repeat password", "secret-pass-1")
            AppHost.tapTop(activity, "Secure account")
            val done = AppHost.waitFor(activity, "Your account is secured.")
            assertTrue(done.toString(), "Your account is secured." in done)
            // Securing keeps the guest's user id and sets the typed e-mail on that same user.
            assertEquals(guest.id, auth.currentUserOrNull()!!.id)
            assertEquals("secured@example.org", auth.currentUserOrNull()!!.email)
            AppHost.tapTop(activity, "Close")
            // Back on the paywall, where the bought catalogue now shows as unlocked.
            AppHost.waitFor(activity) { "Secure your account" !in AppHost.texts(activity) }
            // The unlocked label confirms the full_catalog purchase was granted to this user once
            // the form is closed.
            val paywall = AppHost.texts(activity)
            assertFalse(paywall.toString(), "Secure your account" in paywall)
            assertTrue(paywall.toString(), "Unlocked · €29.99" in paywall)
        }
    }
}
