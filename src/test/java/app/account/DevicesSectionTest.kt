/*
 * Signs up before launch, opens Settings, then waits until some text contains "This device" and
 * checks that the entry starts with android. The listed lambda serves both the wait and the first
 * assertion, so both test the same condition.
 */
package app.account

import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Account settings from the start, signed in on the stand-in: opening them registers this device and lists it (one launch per test class, see StartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h1000dp")
class DevicesSectionTest {
    private val session get() = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager

    @Test
    fun thisDeviceIsRegisteredAndListed() {
        // No device is registered here, so a listed entry can only come from opening the settings.
        runBlocking { session.authRepository!!.signUp("devices@example.org", "secret-password-1") }
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Settings")
            val listed = { AppHost.texts(activity).any { "This device" in it } }
            AppHost.waitFor(activity) { listed() }
            assertTrue(AppHost.screen(activity), listed())
            // Both conditions must hold on one text, so another device's row cannot satisfy the
            // check.
            assertTrue(AppHost.texts(activity).any { it.startsWith("android") && "This device" in it })
        }
    }
}
