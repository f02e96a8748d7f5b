/*
 * Seeds an account with three registered devices before the app starts, then opens the settings
 * screen. It checks that this device is refused, the limit notice shows and three Deactivate
 * buttons are listed. Tapping Deactivate must leave two buttons and exactly one stored device row
 * marked inactive. Sign-up and seeding run in runBlocking before AppHost.launch, so the screen
 * loads with the account already at its limit.
 */
package app.account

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
import org.robolectric.annotation.Config

/** Account settings from the start with the account at its device limit: this device is refused with the limit notice, and one of the others is deactivated (one launch per test class, see StartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h1000dp")
class DeviceLimitTest {
    /**
     * A getter, so each read fetches the application's session manager at that moment rather than
     * one captured when the test instance was built.
     */
    private val session get() = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager
    private val notice = "You've reached the device limit. Deactivate a device to add this one."

    @Test
    fun atTheLimitThisDeviceIsRefusedAndAnotherCanBeDeactivated() {
        runBlocking {
            session.authRepository!!.signUp("limit@example.org", "secret-password-1")
            val store = SupabaseClientHolder(session.supabaseClient!!)
            // Three devices, each registered with its lower-cased name as the first argument, fill
            // the account up to the limit the notice reports.
            for (name in listOf("Phone", "Tablet", "Laptop")) registerDevice(store, name.lowercase(), "android", name)
        }
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.tap(activity, "Settings")
            // The device list arrives asynchronously, so the checks wait until three Deactivate
            // buttons exist; asserting earlier would see an empty list.
            AppHost.waitFor(activity) { AppHost.texts(activity).count { it == "Deactivate" } >= 3 }
            val texts = AppHost.texts(activity)
            assertTrue(texts.toString(), notice in texts)
            assertTrue(texts.toString(), texts.none { "This device" in it })
            assertEquals(3, texts.count { it == "Deactivate" })

            AppHost.tap(activity, "Deactivate")
            // The wait only needs the count to drop; the next two assertions pin it to exactly one
            // removed button and one inactive row in user_devices.
            AppHost.waitFor(activity) { AppHost.texts(activity).count { it == "Deactivate" } <= 2 }
            assertEquals(2, AppHost.texts(activity).count { it == "Deactivate" })
            assertEquals(1, HostApplication.server().rows("user_devices").count { "\"active\":false" in it })
        }
    }
}
