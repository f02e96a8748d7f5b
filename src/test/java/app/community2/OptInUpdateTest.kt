package app.community2

import android.app.Application
import aviation.trainer.host.withSupabaseStandIn
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The opt-in updates go out as PATCH (allowed by the host) and change only the signed-in player's row; the switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptInUpdateTest {
    @Test
    fun optInReachesTheServerForTheOwnRowOnly() = runBlocking<Unit> {
        withSupabaseStandIn { server, client ->
            val profiles = ProfileRepository(client)
            assertFalse(profiles.setLeaderboardOptIn(true))
            server.seed("profiles", """{"id":"other","username":"other_one"}""")
            client.auth.signUpWith(Email) {
                email = "pilot@example.org"
                password = "secret-password-1"
            }
            val me = client.auth.currentUserOrNull()!!.id
            assertTrue(profiles.setLeaderboardOptIn(true))
            assertTrue(profiles.setEmailOptIn(true))
            assertEquals(true, profiles.fetchMyProfile()!!.leaderboardOptIn)
            val other = server.rows("profiles").single { "\"other\"" in it }
            assertTrue(other, "\"leaderboard_opt_in\":false" in other && "\"email_opt_in\":false" in other)
        }
    }

    @Test
    fun theSwitchShowsTheNewValueAndGoesBackWhenTheUpdateFails() = runBlocking<Unit> {
        withSupabaseStandIn { server, client ->
            val profiles = ProfileRepository(client)
            // The update runs on a thread held until the test has read the flipped switch: signed out it fails at
            // once and would put the switch back before the read.
            val gate = java.util.concurrent.CountDownLatch(1)
            val thread = java.util.concurrent.Executors.newSingleThreadExecutor()
            thread.execute { gate.await() }
            val scope = stand.ScopeBox(kotlinx.coroutines.CoroutineScope(thread.asCoroutineDispatcher()))
            val shown = z0.p_2.v(false)
            // Signed out the update can't go through: the switch flips, then goes back.
            aviation.trainer.quiz.FeedbackLambda(scope, shown, profiles, false).invoke(true)
            assertEquals(true, shown.value)
            gate.countDown()
            kotlinx.coroutines.withTimeout(10_000) { while (shown.value != false) kotlinx.coroutines.delay(20) }

            client.auth.signUpWith(Email) {
                email = "pilot@example.org"
                password = "secret-password-1"
            }
            aviation.trainer.quiz.FeedbackLambda(scope, shown, profiles, false).invoke(true)
            assertEquals(true, shown.value)
            kotlinx.coroutines.withTimeout(10_000) {
                while (server.rows("profiles").none { "\"email_opt_in\":true" in it }) kotlinx.coroutines.delay(20)
            }
            assertEquals(true, shown.value)
            thread.shutdown()
        }
    }
}
