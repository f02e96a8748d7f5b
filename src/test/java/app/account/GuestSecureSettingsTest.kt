package app.account

import android.app.Activity
import app.util.isReservedEmail
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import io.github.jan.supabase.auth.auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A guest in the settings, from the start: the account overview (AccountScreenContent) shows its guest branch, whose
 * secure button opens the first commit's secure form (PasswordSetupForm); secured, its sign-in hands the address to
 * the login (LoginPrefill), and signed in again the overview is an account's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class GuestSecureSettingsTest {
    private fun waitFor(activity: Activity, text: String): List<String> {
        for (i in 0 until 100) {
            if (text in AppHost.texts(activity)) break
            AppHost.settle(activity)
        }
        return AppHost.texts(activity)
    }

    @Test
    fun aGuestSecuresItsAccountFromTheSettings() {
        val auth = (org.robolectric.RuntimeEnvironment.getApplication() as AviationApplication).sessionManager.supabaseClient!!.auth
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Shop")
            AppHost.tap(activity, "Full access")
            waitFor(activity, "Buy · €29.99")
            AppHost.tap(activity, "Buy · €29.99")
            AppHost.tapTop(activity, "Continue as guest")
            for (i in 0 until 100) if (auth.currentUserOrNull() == null) AppHost.settle(activity)
            val guest = auth.currentUserOrNull()!!
            assertTrue(isReservedEmail(guest.email!!))
            AppHost.back(activity)
            AppHost.back(activity)
            AppHost.tap(activity, "Settings")
            val overview = waitFor(activity, "Guest pilot")
            assertTrue(overview.toString(), "Guest pilot" in overview && "Send me news by e-mail" !in overview)

            AppHost.tap(activity, "Secure account")
            AppHost.type(activity, "E-mail", "secured@example.org")
            AppHost.type(activity, "Password", "secret-pass-1")
            AppHost.type(activity, "Repeat password", "secret-pass-1")
            AppHost.tapTop(activity, "Secure account")
            assertTrue("Your account is secured." in waitFor(activity, "Your account is secured."))
            assertEquals(guest.id, auth.currentUserOrNull()!!.id)
            // The form's sign-in signs the guest out and hands the secured address to the login (its prefill).
            AppHost.tapTop(activity, "Sign in")
            for (i in 0 until 100) if (auth.currentUserOrNull() != null) AppHost.settle(activity)
            AppHost.type(activity, "Password", "secret-pass-1")
            AppHost.tap(activity, "Sign in")
            val secured = waitFor(activity, "secured@example.org")
            assertEquals(guest.id, auth.currentUserOrNull()!!.id)
            assertTrue(secured.toString(), "secured@example.org" in secured && "Send me news by e-mail" in secured)
            assertFalse("Guest pilot" in secured)
        }
    }
}
