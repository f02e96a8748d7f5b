package app.community

import android.app.Application
import androidx.lifecycle.MultiStepSuspendLambda
import app.auth.FailedState
import app.auth.RateLimitedState
import app.auth.Resumed
import app.community2.CommentResult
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

/**
 * The comment gate (CommentAuthGate with GuestAccountService's outcome mapping) around the first commit's post
 * (MultiStepSuspendLambda case 4), against the Supabase stand-in: the sign-in hint and the guest engine's refusals
 * signed out, the code's own refusal of an empty comment, and one sign-in retry only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentGateTest {
    @Test
    fun signedOutTheGateAsksOrReportsAndSignedInAnEmptyCommentIsRefused() = runBlocking<Unit> {
        withSupabaseStandIn { _, client ->
            val repository = ProfileRepository(client)
            val postEmpty: suspend () -> CommentResult = { MultiStepSuspendLambda("   ", "q-1", "en", repository).invoke(null) as CommentResult }
            val postNice: suspend () -> CommentResult = { MultiStepSuspendLambda("Nice one", "q-1", "en", repository).invoke(null) as CommentResult }
            val signedIn = { client.auth.currentUserOrNull() != null }

            assertEquals(LoginTextState("community.comments.signInHint"), CommentAuthGate(signedIn, null, postEmpty, null).loadComments())
            assertEquals(LoginTextState("guest.error.rateLimited"), CommentAuthGate(signedIn, { RateLimitedState.INSTANCE }, postEmpty, null).loadComments())
            // A passing failure of the guest sign-in (no network) shows the network text, not a sign-in prompt.
            assertEquals(TextKeyError("community.comments.error.network"), CommentAuthGate(signedIn, { FailedState("network") }, postEmpty, null).loadComments())
            // A sign-in that reports success but leaves no session: signed in once more after the post's AUTH_REQUIRED,
            // then refused again, which is reported as a network problem.
            assertEquals(TextKeyError("community.comments.error.network"), CommentAuthGate(signedIn, { Resumed.INSTANCE }, postNice, null).loadComments())

            client.auth.signUpWith(Email) {
                email = "pilot@example.org"
                password = "secret-password-1"
            }
            assertEquals(TextKeyError("community.comments.error.invalid"), CommentAuthGate(signedIn, null, postEmpty, null).loadComments())
        }
    }
}
