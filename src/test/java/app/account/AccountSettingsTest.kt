package app.account

import android.os.Looper
import app.model.AuthenticatedState
import app.model.Failure
import app.model.LimitExceeded
import app.model.LoggedOutState
import app.model.Ok
import app.model.Success
import app.supabase.SupabaseClientHolder
import app.supabase.registerDevice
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Account settings against the Supabase stand-in the host starts: the device limit, and deleting the account from the settings screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h1000dp")
class AccountSettingsTest {
    private val session get() = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager

    @Test
    fun aDeviceBeyondTheLimitIsRefused() = runBlocking<Unit> {
        val auth = session.authRepository!!
        auth.signUp("devices@example.org", "secret-password-1")
        val store = SupabaseClientHolder(session.supabaseClient!!)
        // The stand-in allows three active devices per account; registering one again keeps the count.
        assertEquals(Ok(1), registerDevice(store, "phone", "android", "Phone"))
        assertEquals(Ok(1), registerDevice(store, "phone", "android", "Phone"))
        assertEquals(Ok(2), registerDevice(store, "tablet", "android", "Tablet"))
        assertEquals(Ok(3), registerDevice(store, "laptop", "android", "Laptop"))
        assertEquals(LimitExceeded(3), registerDevice(store, "watch", "android", "Watch"))
    }

    @Test
    fun deletingFailsSignedOutAndSignedInRemovesTheAccount() = runBlocking<Unit> {
        val auth = session.authRepository!!
        // DeleteAccountLambda turns the refused call into a Failure.
        assertTrue(auth.deleteAccount() is Failure)
        auth.signUp("gone@example.org", "secret-password-1")
        assertTrue(auth.deleteAccount() is Success)
        assertTrue(auth.signIn("gone@example.org", "secret-password-1") is Failure)
    }

    @Test
    fun deletingTheAccountSignsOut() {
        runBlocking { session.authRepository!!.signUp("leaving@example.org", "secret-password-1") }
        // The auth state follows the session's status flow, which a loaded machine may deliver a moment later.
        repeat(50) {
            if (session.authRepository!!.authState.value !is AuthenticatedState) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(session.authRepository!!.authState.value is AuthenticatedState)
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Settings")
            AppHost.tap(activity, "Delete account")
            // The dialog's text is SettingsScreenLambda kind 9.
            assertTrue(AppHost.screen(activity), "Your account and all its progress will be deleted. This can't be undone." in AppHost.texts(activity))
            AppHost.tapTop(activity, "Delete account")
            AppHost.waitFor(activity) { session.authRepository!!.authState.value == LoggedOutState }
            assertEquals(LoggedOutState, session.authRepository!!.authState.value)
            // Signed out, the account section offers the sign-in again.
            assertTrue(AppHost.screen(activity), "Sign in to keep your progress on all your devices." in AppHost.texts(activity))
        }
    }
}
