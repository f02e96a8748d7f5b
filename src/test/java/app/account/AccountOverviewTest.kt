/*
 * Signs up through the app, opens the settings and checks the e-mail opt-in switch. A new profile
 * shows it off, a tap stores email_opt_in true in the server's profiles row, and the switch shows
 * on again after the settings are reopened. The sign-out then waits for LoggedOutState and checks
 * that the account section offers the sign-in again.
 */
package app.account

import android.app.Activity
import app.model.LoggedOutState
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import aviation.trainer.host.HostApplication
import io.github.jan.supabase.auth.auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account overview of the settings, the first commit's AccountScreenContent, from the start against the Supabase
 * stand-in: the e-mail opt-in loaded from the profile (SuspendTask kind 26) and set, and the sign-out (SignOutAction,
 * j0_2 kind 9).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class AccountOverviewTest {
    /**
     * After signUp, two back presses leave the screens it ended on, so the Settings tab can be
     * tapped.
     */
    private fun signUpAndOpenSettings(activity: Activity) {
        AppHost.signUp(activity, "pilot@example.org", "secret-pass-1")
        AppHost.back(activity)
        AppHost.back(activity)
        AppHost.tap(activity, "Settings")
    }

    /**
     * Takes the first screen line for the labelled switch; first throws if there is none. The line
     * ends in " on" or " off", which the assertions read as the switch state.
     */
    private fun optIn(activity: Activity) = AppHost.screen(activity).lines().first { "role=Switch" in it && "Send me news by e-mail" in it }

    @Test
    fun theOptInIsLoadedFromTheProfileAndKeptThenSignOutOffersTheSignInAgain() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            signUpAndOpenSettings(activity)
            assertTrue(optIn(activity), optIn(activity).endsWith(" off"))
            AppHost.tap(activity, "Send me news by e-mail")
            val me = (activity.application as AviationApplication).sessionManager.supabaseClient!!.auth.currentUserOrNull()!!.id
            // Checks the stored row itself: the profile whose id is this user's now has
            // email_opt_in true.
            assertTrue(HostApplication.server().rows("profiles").any { "\"id\":\"$me\"" in it && "\"email_opt_in\":true" in it })
            AppHost.back(activity)
            AppHost.tap(activity, "Settings")
            // Leaving and reopening the settings loads the value again from the profile, which now
            // shows the switch on.
            assertTrue(optIn(activity), optIn(activity).endsWith(" on"))

            AppHost.tap(activity, "Sign out")
            val session = (activity.application as AviationApplication).sessionManager
            // The sign-out lands a moment later, so this waits for LoggedOutState before the
            // assertion.
            AppHost.waitFor(activity) { session.authRepository!!.authState.value == LoggedOutState }
            assertEquals(LoggedOutState, session.authRepository!!.authState.value)
            assertTrue(AppHost.screen(activity), "Sign in to keep your progress on all your devices." in AppHost.texts(activity))
        }
    }
}
