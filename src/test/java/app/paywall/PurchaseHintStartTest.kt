package app.paywall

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
 * The premium lock in a round from the start (menu -> Shop -> back -> Air Law -> answer): without full access the first commit's
 * PurchaseHint sits under the answer, with the new account's welcome offer at the store's price, and opens the
 * unlock dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaywallTestApp::class, qualifiers = "w400dp-h2000dp")
class PurchaseHintStartTest {
    @Test
    fun theHintShowsTheWelcomeOfferAndOpensTheUnlockDialog() {
        val app = RuntimeEnvironment.getApplication() as AviationApplication
        runBlocking {
            app.sessionManager.supabaseClient!!.auth.signUpWith(Email) {
                email = "hint@example.org"
                password = "secret-password-1"
            }
        }
        AppHost.launch().use { controller ->
            val activity = controller.get()
            // Opening the shop refreshes the entitlements (the account's welcome offer) and the store's prices.
            AppHost.tap(activity, "Shop")
            AppHost.back(activity)
            AppHost.playSubject(activity, "Air Law")
            AppHost.tap(activity, "A")
            val hint = AppHost.waitFor(activity, "Special offer · €14.99")
            assertTrue(hint.toString(), hint.containsAll(listOf("Keep your progress", "Special offer · €14.99")))
            AppHost.tap(activity, "Keep your progress")
            assertTrue(AppHost.screen(activity), AppHost.texts(activity).containsAll(listOf("Unlock the explanation", "Get premium")))
        }
    }
}
