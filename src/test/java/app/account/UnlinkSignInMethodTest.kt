package app.account

import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Account settings from the start, signed in on the stand-in with two sign-in methods: one is unlinked (one launch per test class, see StartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h1000dp")
class UnlinkSignInMethodTest {
    private val session get() = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager

    @Test
    fun aSecondSignInMethodCanBeUnlinked() {
        runBlocking { session.authRepository!!.signUp("linked@example.org", "secret-password-1") }
        HostApplication.server().addIdentity("linked@example.org", "google")
        // Signing in again loads the user with both identities.
        runBlocking { session.authRepository!!.signIn("linked@example.org", "secret-password-1") }
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Settings")
            AppHost.waitFor(activity) { "Unlink" in AppHost.texts(activity) }
            assertEquals(2, AppHost.texts(activity).count { it == "Unlink" })
            AppHost.tap(activity, "Unlink")
            // Unlinked and reloaded: one method is left, and the last one can't be unlinked.
            AppHost.waitFor(activity) { "Unlink" !in AppHost.texts(activity) }
            assertTrue(AppHost.screen(activity), "Unlink" !in AppHost.texts(activity))
            assertEquals(1, session.authRepository!!.linkedIdentities().size)
        }
    }
}
