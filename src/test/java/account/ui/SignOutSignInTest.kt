package account.ui

import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import io.github.jan.supabase.auth.auth

/**
 * Sign out and sign in again from the start: after the settings' sign-out their signed-out section opens the login; a second
 * sign-up with the same address and a wrong password show the code's error texts, the right password signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class SignOutSignInTest {
    @Test
    fun signOutThenATakenAddressAndAWrongPasswordAreRefusedAndTheRightOneSignsIn() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.signUp(activity, "pilot@example.org", "secret-pass-1")
            AppHost.back(activity)
            AppHost.tap(activity, "Settings")
            AppHost.tap(activity, "Sign out")
            val session = (RuntimeEnvironment.getApplication() as HostApplication).sessionManager
            repeat(30) { if (session.supabaseClient!!.auth.currentUserOrNull() != null) AppHost.settle(activity) }
            assertEquals(null, session.supabaseClient!!.auth.currentUserOrNull())
            AppHost.tap(activity, "Add e-mail")

            AppHost.type(activity, "E-mail", "pilot@example.org")
            AppHost.type(activity, "Password", "secret-pass-2")
            AppHost.tap(activity, "Create account")
            assertTrue(AppHost.screen(activity), "This e-mail already has an account." in AppHost.texts(activity))
            AppHost.tap(activity, "Sign in")
            assertTrue(AppHost.screen(activity), "Wrong e-mail or password." in AppHost.texts(activity))
            AppHost.type(activity, "Password", "secret-pass-1")
            AppHost.tap(activity, "Sign in")
            assertEquals("pilot@example.org", session.supabaseClient!!.auth.currentUserOrNull()?.email)
            assertFalse(AppHost.screen(activity), "Create account" in AppHost.texts(activity))
        }
    }
}
