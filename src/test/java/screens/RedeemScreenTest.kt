/*
 * Launches the whole app, walks menu, Shop, Redeem a code, and checks the form in three states.
 * Before launch, the server is seeded with one gift code tied to product bzf. Signed out, the form
 * shows the notice and a sign-in button. After sign-up and reopening the route, the notice is
 * gone, an unknown code is refused and the seeded code unlocks bzf.
 */
package screens

import app.paywall.PaywallTestApp
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The redeem route from the start (menu -> Shop -> Redeem a code), its form drawn by the first commit's
 * RedeemContent: signed out the notice and a sign-in button; signed in, an unknown code gets its own message and a
 * code the server holds grants its product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaywallTestApp::class, qualifiers = "w400dp-h1000dp")
class RedeemScreenTest {
    @Test
    fun signedOutShowsSignInThenAnUnknownCodeIsRefusedAndAHeldCodeGrants() {
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        // Seeded before launch, so the code is already held when the Redeem button runs.
        PaywallTestApp.server.seed("gift_codes", """{"code":"GIFT-7","product_id":"bzf"}""")
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Shop")
            AppHost.tap(activity, "Redeem a code")
            val signedOut = AppHost.texts(activity)
            assertTrue(signedOut.toString(), signedOut.containsAll(listOf("Please sign in to redeem a code.", "Sign in", "Gift code")))

            runBlocking {
                // The sign-up leaves the session's client signed in, which the next check relies
                // on.
                app.sessionManager.supabaseClient!!.auth.signUpWith(Email) {
                    email = "gift@example.org"
                    password = "secret-password-1"
                }
            }
            // The route is left and opened again, and the notice check is made on the reopened
            // form.
            AppHost.back(activity)
            AppHost.tap(activity, "Redeem a code")
            assertTrue(AppHost.screen(activity), "Please sign in to redeem a code." !in AppHost.texts(activity))

            AppHost.type(activity, "Gift code", "NO-SUCH-CODE")
            AppHost.tap(activity, "Redeem")
            // waitFor is used because the refusal message does not appear at once after the tap.
            val refused = AppHost.waitFor(activity, "This code is not valid.")
            assertTrue(refused.toString(), "This code is not valid." in refused)

            AppHost.type(activity, "Gift code", "GIFT-7")
            AppHost.tap(activity, "Redeem")
            val granted = AppHost.waitFor(activity, "Code redeemed. Enjoy!")
            assertTrue(granted.toString(), "Code redeemed. Enjoy!" in granted)
            // The entitlement can update after the success message shows. This polls up to 100
            // times, 20 ms apart (about 2 s), before the final check.
            for (i in 0 until 100) if (!app.sessionManager.entitlementRepository!!.state.value.hasEntitlement("bzf")) Thread.sleep(20)
            assertTrue(app.sessionManager.entitlementRepository!!.state.value.hasEntitlement("bzf"))
        }
    }
}
