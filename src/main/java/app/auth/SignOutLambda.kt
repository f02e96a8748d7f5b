/*
 * Signs the user out of Supabase auth, first asking the profile cache for a session without a
 * forced refresh. It returns Success, or a Failure carrying the error.
 */
package app.auth

import app.model.AuthResult
import app.model.Failure
import app.model.Success
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SignOutLambda(private val authClient: SupabaseAuthRepository) : suspend (CoroutineScope) -> AuthResult {
    override suspend fun invoke(scope: CoroutineScope): AuthResult {
        val result = try {
            ignore { authClient.profileCache?.fetchSession(forceRefresh = false) }
            authClient.client.auth.signOut()
            Success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it reaches the coroutine instead of becoming a Failure.
            throw e
        } catch (e: Throwable) {
            Failure(
                e.message ?: "Unknown auth error",
                e,
            )
        }
        // The pending result is cleared only when sign-out succeeded and no session remains.
        if (result !is Failure && authClient.client.auth.currentSessionOrNull() == null) {
            authClient.profileCache?.pendingResult = null
        }
        return result
    }
}
