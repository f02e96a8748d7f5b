package app.auth

import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import io.github.jan.supabase.auth.auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The guest kept from the start: continue as guest (the paywall's buy) makes a guest, which the first commit's
 * GuestBlockStore keeps; once its session is gone (signed out in the settings), continuing as guest again signs the
 * same guest in (AuthJson.lookupGuest) instead of making another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class GuestRestoreStartTest {
    @Test
    fun aSignedOutGuestContinuesAsTheSameGuest() {
        val auth = (org.robolectric.RuntimeEnvironment.getApplication() as AviationApplication).sessionManager.supabaseClient!!.auth
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.continueAsGuest(activity)
            AppHost.waitFor(activity) { auth.currentUserOrNull() != null }
            val guest = auth.currentUserOrNull()!!.id
            AppHost.back(activity)
            AppHost.back(activity)
            AppHost.tap(activity, "Settings")
            AppHost.tap(activity, "Sign out")
            AppHost.waitFor(activity) { auth.currentUserOrNull() == null }
            assertNull(auth.currentUserOrNull())
            AppHost.back(activity)

            AppHost.continueAsGuest(activity)
            AppHost.waitFor(activity) { auth.currentUserOrNull() != null }
            assertEquals(guest, auth.currentUserOrNull()!!.id)
        }
    }
}
