package androidx.lifecycle

import android.app.Application
import app.community2.CommentError
import app.community2.CommentFailure
import app.community2.CommentSuccess
import app.community2.ProfileRepository
import aviation.trainer.host.withSupabaseStandIn
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Posting a comment through the first commit's MultiStepSuspendLambda case 4, against the Supabase stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentPostTest {
    @Test
    fun aCommentIsCheckedThenPostedUnderTheAuthorsNameOrRefusedWithItsReason() = runBlocking<Unit> {
        withSupabaseStandIn { server, client ->
            val repository = ProfileRepository(client)
            suspend fun post(text: String) = MultiStepSuspendLambda(text, "q-1", "en", repository).invoke(null)

            assertEquals(CommentFailure(CommentError.AUTH_REQUIRED), post("Nice one"))
            client.auth.signUpWith(Email) {
                email = "pilot@example.org"
                password = "secret-password-1"
            }
            assertEquals(CommentFailure(CommentError.INVALID), post("   "))
            assertEquals(CommentFailure(CommentError.INVALID), post("x".repeat(2001)))
            // An account with an address of its own picks its name itself: no name, no post.
            assertEquals(CommentFailure(CommentError.NEEDS_USERNAME), post("Nice one"))
            val id = client.auth.currentUserOrNull()!!.id
            client.postgrest.from("profiles").update({ set("username", "sky_rider") }) { filter { eq("id", id) } }
            assertEquals(CommentSuccess, post("  Nice one  "))
            val row = server.rows("question_comments").single()
            assertTrue(row, "\"body\":\"Nice one\"" in row && "\"question_id\":\"q-1\"" in row && "\"language\":\"en\"" in row)
            // The server's refusal is read from its error text: five comments a minute, then the limit.
            repeat(4) { assertEquals(CommentSuccess, post("Again $it")) }
            assertEquals(CommentFailure(CommentError.RATE_LIMITED), post("Once more"))
        }
    }
}
