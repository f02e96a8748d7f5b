package account.ui

import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * After the sign-out in the settings, its sign-in opens the login route, with a handed-on address (LoginPrefill): a wrong password and a
 * taken address show the code's texts, the right password signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h1000dp")
class LoginPrefillTest {
    @Test
    fun afterSignOutTheLoginTakesThePrefillAndShowsWrongPasswordAndTakenAddressThenSignsIn() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.signUp(activity, "pilot@example.org", "secret-pass-1")
            AppHost.tap(activity, "Settings")
            AppHost.tap(activity, "Sign out")
            // The address another screen hands on (recordSearchAndRun) fills the e-mail field of the login that the
            // signed-out account section opens.
            app.core.recordSearchAndRun("pilot@example.org") {}
            AppHost.tap(activity, "Add e-mail")
            assertTrue(AppHost.screen(activity), "Create account" in AppHost.texts(activity))
            AppHost.type(activity, "Password", "wrong-pass-1")
            AppHost.tap(activity, "Sign in")
            assertTrue(AppHost.screen(activity), "Wrong e-mail or password." in AppHost.texts(activity))
            AppHost.tap(activity, "Create account")
            assertTrue(AppHost.screen(activity), "This e-mail already has an account." in AppHost.texts(activity))
            AppHost.type(activity, "Password", "secret-pass-1")
            AppHost.tap(activity, "Sign in")
            assertTrue(AppHost.screen(activity), "Create account" !in AppHost.texts(activity))
        }
    }
}
