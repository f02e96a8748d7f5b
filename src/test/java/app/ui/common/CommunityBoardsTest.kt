/*
 * Runs ProfileRepository, LeaderboardXpLoader and PlayerSearcher against a local server seeded
 * with profile rows. It checks that the board is empty without a session. Once a user signs up,
 * the board lists only opted-in players, while search finds any player by name.
 */
package app.ui.common

import android.app.Application
import app.community2.LeaderboardXpLoader
import app.community2.PlayerSearcher
import app.community2.ProfileRepository
import aviation.trainer.host.withSupabaseStandIn
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The community route's boards and search: opted-in players by XP, search by name, nothing signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityBoardsTest {
    @Test
    fun leaderboardAndSearchListOptedInPlayers() = runBlocking<Unit> {
        withSupabaseStandIn { server, client ->
            val profiles = ProfileRepository(client)
            // Two profiles, one opted in and one not; only the first should reach the board.
            server.seed("profiles", """{"id":"p1","username":"ace_pilot","leaderboard_opt_in":true}""")
            server.seed("profiles", """{"id":"p2","username":"quiet_one","leaderboard_opt_in":false}""")
            // No user is signed in yet, so the loader returns an empty list.
            assertEquals(emptyList<Any>(), LeaderboardXpLoader(profiles).load())

            // Signing up gives the client a session, and the loaders below read through it.
            client.auth.signUpWith(Email) {
                email = "pilot@example.org"
                password = "secret-password-1"
            }
            val board = LeaderboardXpLoader(profiles).load()
            // Only the opted-in player appears, ranked 1.
            assertEquals(listOf(1 to "ace_pilot"), board.map { it.rank to it.username })
            // " QUIET " still finds "quiet_one", so surrounding spaces and case do not matter.
            // Search also returns players who did not opt in.
            assertEquals(listOf("quiet_one"), PlayerSearcher(profiles, " QUIET ").search().map { it.username })
            // The opt-in switch reads the player's own row (its update, a PATCH, is tested in OptInUpdateTest).
            assertEquals(false, profiles.fetchMyProfile()!!.leaderboardOptIn)
        }
    }
}
