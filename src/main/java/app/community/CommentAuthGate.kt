/*
 * Works out what the comments area should show after trying to load a thread's comments, running
 * sign-in, load and guest-verify steps as needed. loadComments runs the steps in order: it signs
 * in first when authService reports no session, then loads. If the load reports AUTH_REQUIRED it
 * signs in once more and reloads, and if it reports GUEST_UNVERIFIED it reloads after a successful
 * verify. The didSignIn flag follows these steps so that a final AUTH_REQUIRED can be reported
 * differently.
 */
package app.community

import app.auth.AuthOutcome
import app.community2.CommentError
import app.community2.CommentFailure
import app.community2.CommentResult
import app.community2.CommentSuccess
import java.util.concurrent.CancellationException

internal class CommentAuthGate(
    private val authService: () -> Boolean,
    private val signInAction: (suspend () -> AuthOutcome)?,
    private val loadAction: suspend () -> CommentResult,
    private val verifyAction: (suspend () -> Boolean)?
) {
    suspend fun loadComments(): AuthClient {
        var didSignIn = false
        if (!authService()) {
            // A non-null result from resolveSignIn is the final answer, so loadAction never runs.
            // With no signInAction this always returns the sign-in hint.
            resolveSignIn()?.let { return it }
            didSignIn = true
        }
        var result = loadAction()
        if (result is CommentFailure && result.error == CommentError.AUTH_REQUIRED) {
            if (signInAction != null) {
                resolveSignIn()?.let { return it }
                didSignIn = true
                result = loadAction()
            }
        }
        if (result is CommentFailure &&
            result.error == CommentError.GUEST_UNVERIFIED
        ) {
            // The reload happens only once, so a second GUEST_UNVERIFIED falls through to
            // TextKeyError with that error's message.
            if (runVerifyAction()) {
                result = loadAction()
            }
        }
        return when (result) {
            CommentSuccess -> CommentPosted
            else -> {
                val error = (result as CommentFailure).error
                if (error != CommentError.AUTH_REQUIRED) {
                    TextKeyError(error.message)
                } else {
                    // A second auth failure right after signing in is reported as a network problem.
                    if (didSignIn) {
                        TextKeyError("community.comments.error.network")
                    } else {
                        LoginTextState("community.comments.signInHint")
                    }
                }
            }
        }
    }

    suspend fun runVerifyAction(): Boolean {
        // A missing verifyAction counts the same as a failed verify.
        val action = verifyAction ?: return false
        return try {
            action()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; any other throwable
            // becomes false.
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun resolveSignIn(): AuthClient? {
        val action = signInAction ?: return LoginTextState("community.comments.signInHint")
        val outcome = action()
        val mapped = GuestAccountService.mapResult(outcome, "community.comments.signInHint")
        return when (mapped) {
            // NoPrompt and EmptyState both mean sign-in is done and the caller should go on to
            // load.
            NoPrompt -> null
            EmptyState -> null
            HiddenPrompt -> TextKeyError("community.comments.error.network")
            is LoginPrompt -> LoginTextState(mapped.textKey)
        }
    }
}
