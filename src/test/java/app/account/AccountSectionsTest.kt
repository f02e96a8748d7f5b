/*
 * Each test draws a single settings section on its own: a ComposeView in a bare ComponentActivity
 * calls loginMethodsContent or devicesContent with MutableStates the test owns. AppHost.settle
 * runs after every change to those states, so the texts it reads come from the recomposed screen.
 * The sign-in methods test changes only the local list of identities. The devices test signs up an
 * account and registers two devices, so the Deactivate tap has a server row to change. The tick
 * state is how the test sees that the section acted: it waits for tick to change, then checks the
 * row.
 */
package app.account

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import app.model.LimitExceeded
import app.model.LinkedIdentity
import app.model.UserDevice
import app.supabase.SupabaseClientHolder
import app.supabase.registerDevice
import app.theme.ThemeTokens
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import aviation.trainer.ui.rememberTranslator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The account settings' sign-in methods and devices, drawn by the first commit's SettingsSectionContent (modes 0 and 1)
 * as the settings screen calls it, against the Supabase stand-in the host starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h1000dp")
class AccountSectionsTest {
    /**
     * Read through a getter so it always follows the application of the running test.
     */
    private val session get() = (RuntimeEnvironment.getApplication() as AviationApplication).sessionManager

    @Test
    fun aSingleMethodCannotBeUnlinkedAndWithoutAnEmailOneAnEmailCanBeAdded() {
        val client = session.authRepository!!
        // One Google identity and no e-mail one. A single method offers no Unlink, and the missing
        // e-mail method brings "Add e-mail", whose tap only sets passwordDialog to true.
        val methods = mutableStateOf<List<Any>>(listOf(LinkedIdentity("g1", "google", "pilot@example.org")))
        val tick = mutableStateOf(0)
        val passwordDialog = mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                val strings = rememberTranslator()
                loginMethodsContent(rememberCoroutineScope(), strings, client, ThemeTokens.fallback, methods, tick, passwordDialog)
            }
        })
        AppHost.settle()
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), "Google" in texts && "pilot@example.org" in texts)
        assertFalse(texts.toString(), "Unlink" in texts)
        AppHost.tap(activity, "Add e-mail")
        assertTrue(passwordDialog.value)

        // With an e-mail method as well, both can be unlinked and no e-mail is offered.
        methods.value = listOf(LinkedIdentity("e1", "email", "pilot@example.org"), LinkedIdentity("g1", "google", null))
        AppHost.settle()
        // With two methods each row offers Unlink, and since one of them is an e-mail method, "Add
        // e-mail" is gone.
        assertEquals(2, AppHost.texts(activity).count { it == "Unlink" })
        assertFalse(AppHost.texts(activity).toString(), "Add e-mail" in AppHost.texts(activity))
    }

    @Test
    fun theLimitIsShownAndOnlyAnotherActiveDeviceIsDeactivated() {
        // The devices only exist on the server if an account is signed in, so the sign-up comes
        // first.
        runBlocking { session.authRepository!!.signUp("devices@example.org", "secret-password-1") }
        val store = SupabaseClientHolder(session.supabaseClient!!)
        runBlocking {
            // Registers "phone" and "tablet", so the server has a row for the device the test
            // deactivates.
            registerDevice(store, "phone", "android", "Phone")
            registerDevice(store, "tablet", "android", "Tablet")
        }
        // As the assertions below show, the fifth value marks a device active and the sixth marks
        // this device. Only "tablet" is active and not this device, so it alone gets a Deactivate
        // button. "old" has an empty name, so it is titled by its platform.
        val devices = mutableStateOf<List<Any>>(listOf(
            UserDevice("phone", "android", "Phone", "2026-01-05T10:00:00Z", true, true),
            UserDevice("tablet", "android", "Tablet", null, true, false),
            UserDevice("old", "android", "", null, false, false),
        ))
        // A LimitExceeded answer in this state shows the device-limit notice above the list.
        val limit = mutableStateOf<Any?>(LimitExceeded(3))
        val tick = mutableStateOf(0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                val strings = rememberTranslator()
                devicesContent(strings, ThemeTokens.fallback, limit, devices, rememberCoroutineScope(), session, tick)
            }
        })
        AppHost.settle()
        val texts = AppHost.texts(activity)
        assertTrue(texts.toString(), "You've reached the device limit. Deactivate a device to add this one." in texts)
        // Subtitles: platform, the last-seen day, this device, inactive; a device without a name is titled by its platform.
        assertTrue(texts.toString(), "android · 2026-01-05 · This device" in texts)
        assertTrue(texts.toString(), "android · Inactive" in texts)
        assertEquals(1, texts.count { it == "Deactivate" })

        AppHost.tap(activity, "Deactivate")
        // The section raises tick once the deactivation is done. Waiting for that change means the
        // server row has already been updated when it is read.
        AppHost.waitFor(activity) { tick.value != 0 }
        assertEquals(1, tick.value)
        // single fails unless exactly one stored row names "tablet", and that row must now be
        // inactive.
        val tablet = HostApplication.server().rows("user_devices").single { "\"tablet\"" in it }
        assertTrue(tablet, "\"active\":false" in tablet)

        // Without the limit answer the notice goes.
        limit.value = null
        // After limit is set back to null, the recomposed section no longer shows the notice.
        AppHost.settle()
        assertFalse("You've reached the device limit. Deactivate a device to add this one." in AppHost.texts(activity))
    }
}
