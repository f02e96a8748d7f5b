package aviation.trainer.data.auth

import app.auth.AttestationJson
import app.auth.GuestAuthService
import app.auth.PostJsonRequest
import guest.account.VerdictCache
import app.data.JsonFormats
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The guest-account engine on the Supabase client; the session keeps the current one in its authFlow. [verdicts]
 * holds the Play Integrity provider for the device proof (null: no proof is asked for), [store] the guest kept for
 * the next start (null: none is kept).
 */
class AuthJson internal constructor(
    @JvmField val client: SupabaseClient,
    private val verdicts: VerdictCache?,
    private val store: GuestStore?,
) {
    constructor(client: SupabaseClient) : this(client, null, null)

    /**
     * Continue as guest (paywall, SessionManager.guestAccounts): a session that exists is kept; otherwise the
     * first commit's GuestAuthService fetches a challenge and asks VerdictCache for the device proof (Play Integrity;
     * where it is unavailable the proof has no token and AttestationJson leaves it out), the guest-account edge
     * function (called with the client key, PostJsonRequest) creates a guest with that payload and the client
     * signs in with its credentials, which the first commit's saveGuest keeps in the [store]. A guest kept there
     * from an earlier start is signed in again instead (a guest whose credentials the server rejects is replaced
     * by a new one). True when a session exists afterwards. The outcomes and analytics of the first commit's
     * engine (the createGuest / lookupGuest frames, GuestStatusKeys) are not in yet.
     */
    suspend fun signIn(): Boolean {
        if (client.auth.currentSessionOrNull() != null) return true
        return try {
            val kept = store?.load()
            if (kept != null && runCatching { signInWith(kept) }.isSuccess) return true
            val service = GuestAuthService(client)
            val challenge = service.fetchChallenge()
            val proof = if (challenge != null && verdicts != null) service.requestProof(verdicts, challenge, PROOF_TIMEOUT_MILLIS) else null
            val response = client.httpClient.request(
                client.supabaseHttpUrl.trimEnd('/') + "/functions/v1/guest-account",
            ) { PostJsonRequest(this@AuthJson, AttestationJson.buildPayload(null, challenge, proof)).invoke(this) }
            if (response.status.value != 200) return false
            val guest = JsonFormats.json.decodeFromString(StoredGuest.serializer(), response.bodyAsText())
            signInWith(guest)
            if (store != null) saveGuest(guest, store)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            false
        }
    }

    private suspend fun signInWith(guest: StoredGuest) = client.auth.signInWith(Email) {
        email = guest.email
        password = guest.password
    }

    companion object {
        /** The JSON format the guest engine's files parse answers with. */
        @JvmField
        val json = JsonFormats.json

        /** How long continue-as-guest waits for the device proof (a chosen value; the first commit names none). */
        const val PROOF_TIMEOUT_MILLIS = 10_000L
    }

    /** Signs the guest out (before a sign-in with a full account); finishes even if the caller is cancelled. */
    suspend fun signOut() = withContext(NonCancellable) {
        client.auth.signOut()
    }
}
