/*
 * Deletes the signed-in account through the delete_own_account Postgres RPC, then notifies the
 * guest store, forces a profile session refresh and signs out, returning Success or a Failure
 * carrying the error.
 */
package app.auth

import app.model.AuthResult
import app.model.Failure
import app.model.Success
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject

internal class DeleteAccountLambda(private val client: SupabaseAuthRepository) : suspend (CoroutineScope) -> AuthResult {
    override suspend fun invoke(scope: CoroutineScope): AuthResult {
        return try {
            // The user is read before the RPC and sign-out so that its id and email are still at
            // hand for the guest store afterwards.
            val currentUser = client.client.auth.currentUserOrNull()
            client.client.postgrest.rpc(
                function = "delete_own_account",
                parameters = buildJsonObject { },
            )
            if (currentUser != null) {
                ignore { client.guestStore?.invoke(currentUser.id, currentUser.email) }
            }
            ignore { client.profileCache?.fetchSession(forceRefresh = true) }
            client.client.auth.signOut()
            Success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of reporting a
            // Failure.
            throw e
        } catch (e: Throwable) {
            // Any other throwable from the RPC or signOut becomes a Failure.
            Failure(
                e.message ?: "Unknown auth error",
                e,
            )
        }
    }
}
