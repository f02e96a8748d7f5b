/*
 * Checks the rules that ProfileRepository, UserActionCoroutine and the two comment fetchers apply.
 * These run against a SupabaseServer, started per test instance, with a client that has Auth and
 * Postgrest installed. Each test first tries the calls that need no session while signed out, then
 * signs up through signUp and checks the signed-in behaviour; the server is stopped after every
 * test. UserActionCoroutine is chosen by its first argument: 1 sets a username and returns a
 * ProfileResult, 0 blocks a user and returns a Boolean.
 */
package app.community2

import android.app.Application
import aviation.trainer.host.HttpMethods
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import supabase.SupabaseServer

/** The community rules the app's own code applies against the stand-in: usernames, blocking, comment lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityRulesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server with empty
     * tables.
     */
    private val server = SupabaseServer()
    private val client: SupabaseClient = createSupabaseClient(server.start(), server.anonKey) {
        install(Auth)
        install(Postgrest)
    }
    private val profiles = ProfileRepository(client)

    @After
    fun stop() = server.stop()

    private suspend fun signUp(email: String): String {
        client.auth.signUpWith(Email) {
            this.email = email
            password = "secret-password-1"
        }
        // Sign-up leaves the new user signed in, so currentUserOrNull is not null here; the
        // returned id is what comment rows and blocks are matched against.
        return client.auth.currentUserOrNull()!!.id
    }

    private suspend fun setName(name: String) = UserActionCoroutine(1, name, profiles)()

    @Test
    fun usernameIsCheckedTrimmedAndMapsTheServersRefusals() = runBlocking<Unit> {
        // The username update goes out as PATCH, which HttpMethods must allow before any request
        // is made.
        HttpMethods.allowPatch()
        // Both ab and pilot-1 are INVALID even while signed out, whereas valid_name gets
        // AUTH_REQUIRED, so the format check comes before the session check.
        assertEquals(UsernameFailure(UsernameError.INVALID), setName("ab"))
        assertEquals(UsernameFailure(UsernameError.INVALID), setName("pilot-1"))
        assertEquals(UsernameFailure(UsernameError.AUTH_REQUIRED), setName("valid_name"))

        server.seed("profiles", """{"id":"other","username":"Taken_Name"}""")
        signUp("pilot@example.org")
        // Spaces around the name are trimmed before it is stored, giving ace_pilot.
        assertEquals(UsernameUpdated, setName("  ace_pilot  "))
        assertEquals("ace_pilot", profiles.fetchMyProfile()!!.username)
        // taken_name matches the seeded Taken_Name only when case is ignored, yet it is TAKEN;
        // the_admin is BLOCKED; the name stays ace_pilot after both refusals.
        assertEquals(UsernameFailure(UsernameError.TAKEN), setName("taken_name"))
        assertEquals(UsernameFailure(UsernameError.BLOCKED), setName("the_admin"))
        assertEquals("ace_pilot", profiles.fetchMyProfile()!!.username)
    }

    @Test
    fun blockingHidesTheAuthorsCommentsButNeverBlocksOneself() = runBlocking<Unit> {
        server.seed("question_comments", """{"question_id":"q1","user_id":"rude","language":"EN","body":"first"}""")
        server.seed("question_comments", """{"question_id":"q1","user_id":"kind","language":"EN","body":"second"}""")
        server.seed("question_comments", """{"question_id":"q1","user_id":"kind","language":"DE","body":"zweite"}""")
        server.seed("profiles", """{"id":"kind","username":"kind_one"}""")
        // Signed out, the list is empty although three comments are seeded, and blocking returns
        // false.
        assertEquals(emptyList<Any>(), QuestionCommentsFetcher(profiles, "q1", "EN").load())
        assertFalse(UserActionCoroutine(0, "rude", profiles)() as Boolean)

        val me = signUp("pilot@example.org")
        // Only q1's EN comments are listed, so the DE one is dropped; usernames are joined from
        // profiles, as kind_one shows.
        val listed = QuestionCommentsFetcher(profiles, "q1", "EN").load()
        assertEquals(setOf("first", "second"), listed.map { it.body }.toSet())
        assertEquals("kind_one", listed.single { it.userId == "kind" }.username)

        // Blocking one's own id returns false; blocking rude returns true and removes rude's
        // comment from the next load.
        assertFalse(UserActionCoroutine(0, me, profiles)() as Boolean)
        assertTrue(UserActionCoroutine(0, "rude", profiles)() as Boolean)
        assertEquals(listOf("second"), QuestionCommentsFetcher(profiles, "q1", "EN").load().map { it.body })
    }

    @Test
    fun myCommentsAreTheLatestLiveOnesOfTheSignedInPlayer() = runBlocking<Unit> {
        // Signed out, MyCommentsFetcher gives an empty list.
        assertEquals(emptyList<Any>(), MyCommentsFetcher(profiles, 5).load())
        val me = signUp("pilot@example.org")
        server.seed("question_comments", """{"question_id":"q1","user_id":"$me","body":"old","created_at":"2026-01-01T00:00:00Z"}""")
        server.seed("question_comments", """{"question_id":"q2","user_id":"$me","body":"new","created_at":"2026-02-01T00:00:00Z"}""")
        server.seed("question_comments", """{"question_id":"q3","user_id":"$me","body":"gone","deleted":true,"created_at":"2026-03-01T00:00:00Z"}""")
        server.seed("question_comments", """{"question_id":"q4","user_id":"someone","body":"theirs"}""")
        // Only the signed-in player's rows that are not deleted are listed, newest created_at
        // first; a limit of 1 keeps just the newest, q2.
        assertEquals(listOf("new", "old"), MyCommentsFetcher(profiles, 5).load().map { it.body })
        assertEquals(listOf("q2"), MyCommentsFetcher(profiles, 1).load().map { it.questionId })
    }
}
