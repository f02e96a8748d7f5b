package app.auth

import android.app.Activity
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
    private fun continueAsGuest(activity: Activity) {
        AppHost.tap(activity, "Shop")
        AppHost.tap(activity, "Full access")
        for (i in 0 until 100) if ("Buy · €29.99" !in AppHost.texts(activity)) AppHost.settle(activity)
        AppHost.tap(activity, "Buy · €29.99")
        AppHost.tapTop(activity, "Continue as guest")
    }

    @Test
    fun aSignedOutGuestContinuesAsTheSameGuest() {
        val auth = (org.robolectric.RuntimeEnvironment.getApplication() as AviationApplication).sessionManager.supabaseClient!!.auth
        AppHost.launch().use { controller ->
            val activity = controller.get()
            continueAsGuest(activity)
            for (i in 0 until 100) if (auth.currentUserOrNull() == null) AppHost.settle(activity)
            val guest = auth.currentUserOrNull()!!.id
            AppHost.back(activity)
            AppHost.back(activity)
            AppHost.tap(activity, "Settings")
            AppHost.tap(activity, "Sign out")
            for (i in 0 until 100) if (auth.currentUserOrNull() != null) AppHost.settle(activity)
            assertNull(auth.currentUserOrNull())
            AppHost.back(activity)

            continueAsGuest(activity)
            for (i in 0 until 100) if (auth.currentUserOrNull() == null) AppHost.settle(activity)
            assertEquals(guest, auth.currentUserOrNull()!!.id)
        }
    }
}
