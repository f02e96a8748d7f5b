package account.ui

import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The login route from the start, against the Supabase stand-in: sign up and sign in run LoginEmailSubmitter through
 * LaunchInScopeAction, and a failure shows the code's translated error text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h1000dp")
class LoginRouteTest {
    @Test
    fun emptyFieldsAndAWeakPasswordShowTheirErrorsThenSignUpSignsIn() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Community")
            AppHost.tap(activity, "Sign in")
            // Empty fields: sign-in finds no such account.
            AppHost.tap(activity, "Sign in")
            assertTrue(AppHost.screen(activity), "Wrong e-mail or password." in AppHost.texts(activity))
            AppHost.type(activity, "E-mail", "pilot@example")
            AppHost.type(activity, "Password", "secret-pass-1")
            AppHost.tap(activity, "Create account")
            assertTrue(AppHost.screen(activity), "Please enter a valid e-mail address." in AppHost.texts(activity))
            AppHost.type(activity, "E-mail", "pilot@example.org")
            AppHost.type(activity, "Password", "abc")
            AppHost.tap(activity, "Create account")
            assertTrue(AppHost.screen(activity), "The password is too short." in AppHost.texts(activity))
            AppHost.type(activity, "Password", "secret-pass-1")
            AppHost.tap(activity, "Create account")
            // Signed up and in: the route closes, back on the community page.
            assertTrue(AppHost.screen(activity), "Create account" !in AppHost.texts(activity))
        }
    }
}
