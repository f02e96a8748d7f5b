package app.community

import app.auth.RateLimitedState
import app.auth.Resumed
import app.model.AuthProvider
import app.model.AuthState
import app.model.AuthenticatedState
import app.model.LoggedOutState
import aviation.trainer.domain.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The comment sheet's sign-in hint (GuestAccountService.resolveGuestLogin, as CommentsSignInHintTask calls it with the
 * auth state): a guest sign-in that succeeds waits for the auth state to turn signed in; while it doesn't, the prompt
 * stays hidden (the sheet tries again); a refusal is a prompt at once.
 */
class GuestLoginWaitTest {
    @Test
    fun aGuestSuccessWaitsForTheSignedInStateAndARefusalPromptsAtOnce() = runBlocking<Unit> {
        val authState = MutableStateFlow<AuthState>(LoggedOutState)
        assertEquals(HiddenPrompt, GuestAccountService.resolveGuestLogin(Resumed.INSTANCE, "community.comments.signInHint", authState, 50L))
        authState.value = AuthenticatedState(UserProfile("u1", null, null, null), AuthProvider.EMAIL)
        assertEquals(NoPrompt, GuestAccountService.resolveGuestLogin(Resumed.INSTANCE, "community.comments.signInHint", authState, 50L))
        assertEquals(LoginPrompt("guest.error.rateLimited", false, false),
            GuestAccountService.resolveGuestLogin(RateLimitedState.INSTANCE, "community.comments.signInHint", authState, 50L))
    }
}
