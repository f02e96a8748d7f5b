package aviation.trainer.data.auth

import app.auth.PostJsonRequest
import app.data.JsonFormats
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** The guest-account engine on the Supabase client; the session keeps the current one in its authFlow. */
class AuthJson(@JvmField val client: SupabaseClient) {

    /**
     * Continue as guest (paywall, SessionManager.guestAccounts): a session that exists is kept; otherwise the
     * guest-account edge function (called with the client key, PostJsonRequest) creates a guest and the client
     * signs in with its credentials. True when a session exists afterwards. The engine's stored-guest lookup,
     * device proof, backup and outcomes (the createGuest / lookupGuest frames, GuestStatusKeys) are not in yet,
     * so each call without a session makes a new guest.
     */
    suspend fun signIn(): Boolean {
        if (client.auth.currentSessionOrNull() != null) return true
        return try {
            val response = client.httpClient.request(
                client.supabaseHttpUrl.trimEnd('/') + "/functions/v1/guest-account",
            ) { PostJsonRequest(this@AuthJson, "{}").invoke(this) }
            if (response.status.value != 200) return false
            val guest = JsonFormats.json.decodeFromString(StoredGuest.serializer(), response.bodyAsText())
            client.auth.signInWith(Email) {
                email = guest.email
                password = guest.password
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            false
        }
    }

    /** Signs the guest out (before a sign-in with a full account); finishes even if the caller is cancelled. */
    suspend fun signOut() = withContext(NonCancellable) {
        client.auth.signOut()
    }
}
