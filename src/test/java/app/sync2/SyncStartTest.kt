/*
 * Drives the whole app through AppHost on the server HostApplication provides. The steps depend on
 * each other's order. The first account signs up, waits for its pull and answers three Air Law
 * questions. It then waits for that progress in the server's user_game_state and for exam mode in
 * user_settings. After sign-out, a second account signs up and must start from zero answered.
 * Signing the first account back in must restore three answered and exam mode on.
 */
package app.sync2

import android.app.Activity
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
 * The sync from the start, as SessionManager joins it (AnswerSync, PullCoroutine, j0_2 kind 17, OwnerSyncTask): a
 * signed-in account's round and settings go up; another account signing in takes over the local store; signing in
 * again pulls the first account's progress and settings back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class SyncStartTest {
    /**
     * Checks before each settle, up to 40 times, then asserts so a condition never reached fails
     * the test.
     */
    private fun until(activity: Activity, done: () -> Boolean) {
        for (i in 0 until 40) {
            if (done()) return
            AppHost.settle(activity)
        }
        assertTrue("condition not reached", done())
    }

    /**
     * Picks the screen line describing the exam mode switch; its ending " on" or " off" gives the
     * switch state.
     */
    private fun examMode(activity: Activity) = AppHost.screen(activity).lines().first { "role=Switch" in it && "Exam mode" in it }

    /**
     * Used for both creating and signing in an account; only the final button label differs.
     */
    private fun signIn(activity: Activity, email: String, button: String) {
        AppHost.tap(activity, "Add e-mail")
        AppHost.type(activity, "E-mail", email)
        AppHost.type(activity, "Password", "secret-pass-1")
        AppHost.tap(activity, button)
    }

    @Test
    fun anAccountsRoundAndSettingsGoUpAnotherAccountTakesOverAndSigningInAgainPullsThemBack() {
        val session = (org.robolectric.RuntimeEnvironment.getApplication() as AviationApplication).sessionManager
        val server = HostApplication.server()
        AppHost.launch().use { controller ->
            val activity = controller.get()
            AppHost.signUp(activity, "first@example.org", "secret-pass-1")
            val first = session.supabaseClient!!.auth.currentUserOrNull()!!.id
            // The round is played only after this account's pull has finished.
            until(activity) { session.answerSync!!.pullFinished.value }
            AppHost.back(activity)
            AppHost.back(activity)
            AppHost.playSubject(activity, "Air Law")
            // Three answers tapping "A". Only their count is checked, as total_answered 3 on the
            // server.
            repeat(3) {
                AppHost.tap(activity, "A")
                AppHost.tap(activity, "Next")
            }
            AppHost.back(activity)
            // The row is matched by this account's id, so another account's row cannot satisfy the
            // wait.
            until(activity) { server.rows("user_game_state").any { "\"user_id\":\"$first\"" in it && "\"total_answered\":3" in it } }

            AppHost.tap(activity, "Settings")
            AppHost.tap(activity, "Exam mode")
            until(activity) { server.rows("user_settings").any { "\"user_id\":\"$first\"" in it && "\"exam_mode\":true" in it } }
            AppHost.tap(activity, "Sign out")
            until(activity) { "Add e-mail" in AppHost.texts(activity) }
            // After sign-out, one more tap leaves the switch off, so the later " on" can only come
            // from the first account's pulled settings.
            AppHost.tap(activity, "Exam mode")
            assertTrue(examMode(activity), examMode(activity).endsWith(" off"))

            signIn(activity, "second@example.org", "Create account")
            // Both the new mail and a finished pull are awaited, so the zero below reflects the
            // second account's takeover.
            until(activity) { session.supabaseClient.auth.currentUserOrNull()?.email == "second@example.org" && session.answerSync!!.pullFinished.value }
            assertEquals(0, session.repository.readGameState().totalAnswered)

            AppHost.tap(activity, "Sign out")
            until(activity) { "Add e-mail" in AppHost.texts(activity) }
            signIn(activity, "first@example.org", "Sign in")
            // Signing the first account in again pulls its three answers back into the local
            // store.
            until(activity) { session.repository.readGameState().totalAnswered == 3 }
            until(activity) { examMode(activity).endsWith(" on") }
        }
    }
}
