/*
 * Builds GameStateRepository and ProfileRepository directly and joins them as SessionManager does.
 * The game-state test writes through one DatabaseHolder, closes its driver and reads through a
 * fresh one on the same file. The profile test uses the server and client that withSupabaseStandIn
 * passes in, checking the lookup before and after sign-up.
 */
package app.startup

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.community2.ProfileRepository
import app.coroutines.IntTransform
import app.data.GameStateRepository
import app.database.DatabaseHolder
import app.database.DatabaseSchema
import aviation.trainer.host.withSupabaseStandIn
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pieces SessionManager builds on, joined as it joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionPiecesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Each call opens a new driver on the same file name, so a second holder reads what an earlier
     * one wrote.
     */
    private fun open() = DatabaseHolder(AndroidSqliteDriver(DatabaseSchema, context, "aviation.db"))

    @Test
    fun creditedAvgasIsAddedToTheStoredStateAndKeptAfterReopening() = runBlocking {
        val first = GameStateRepository(open(), true)
        // Two updates with 300 and 800 leave 1100 gems, so each transform adds its first value to
        // the stored gems.
        first.update(IntTransform(300, 3))
        first.update(IntTransform(800, 3))
        assertEquals(1100, first.stateFlow.value?.gems)
        // The driver is closed before reopening, so the later 1100 must come from the stored file,
        // not the first repository's flow.
        first.database.driver().close()

        assertEquals(1100, GameStateRepository(open(), true).readGameState().gems)
    }

    @Test
    fun myProfileIsTheSignedInUsersRowAndNullWhenSignedOut() = runBlocking {
        withSupabaseStandIn { server, client ->
            val profiles = ProfileRepository(client)
            // While signed out, the lookup returns no profile.
            assertNull(profiles.fetchMyProfile())

            client.auth.signUpWith(Email) {
                email = "pilot@example.org"
                password = "secret-password-1"
            }
            val uid = client.auth.currentUserOrNull()!!.id
            // The only seeded row belongs to another id. The fetched profile carries the signed-in
            // uid and no username, so that row is not returned.
            server.seed("profiles", """{"id":"someone-else","username":"pilot_two"}""")
            val mine = profiles.fetchMyProfile()
            assertEquals(uid, mine?.id)
            assertNull(mine?.username)
        }
    }
}
