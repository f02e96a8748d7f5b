package aviation.trainer.data.auth

import app.auth.AlreadySignedIn
import app.auth.AttestationJson
import app.auth.AuthOutcome
import app.auth.Created
import app.auth.Disabled
import app.auth.EmailTaken
import app.auth.Failed
import app.auth.FailedState
import app.auth.GuestResult
import app.auth.LookupResult
import app.auth.InvalidEmail
import app.auth.NotGuest
import app.auth.OfferKind
import app.auth.OutcomeBase
import app.auth.RateLimited
import app.auth.Resumed
import app.auth.Secured
import app.auth.WeakPassword
import app.util.isReservedEmail
import io.github.jan.supabase.auth.exception.AuthRestException
import io.github.jan.supabase.auth.exception.AuthWeakPasswordException
import io.github.jan.supabase.exceptions.HttpRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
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

    /** The guest this engine signed in (GuestResult: kept from an earlier start or new); null before. */
    @Volatile
    var result: LookupResult? = null
        private set

    /**
     * Continue as guest (paywall, SessionManager.guestAccounts), with the outcome GuestStatusKeys names: a session
     * that exists is kept (AlreadySignedIn); a guest kept in the [store] from an earlier start is signed in again
     * (lookupGuest: Resumed; one whose credentials the server rejects is replaced by a new one); otherwise
     * createGuest makes one for [kind]. A request that can't reach the server is FailedState "network".
     */
    suspend fun continueAsGuest(kind: OfferKind? = null): AuthOutcome {
        if (client.auth.currentSessionOrNull() != null) return AlreadySignedIn.INSTANCE
        return try {
            if (store != null && lookupGuest(store) != null) return Resumed.INSTANCE
            createGuest(store != null, kind)
        } catch (e: CancellationException) {
            throw e
        } catch (_: HttpRequestException) {
            FailedState("network")
        } catch (_: HttpRequestTimeoutException) {
            FailedState("network")
        } catch (_: Throwable) {
            FailedState("unexpected")
        }
    }

    /** The guest kept in [store], signed in again; null when none is kept or the server refuses its credentials. */
    suspend fun lookupGuest(store: GuestStore): StoredGuest? {
        val guest = store.load() ?: return null
        try {
            signInWith(guest)
        } catch (_: AuthRestException) {
            return null
        }
        result = GuestResult(guest)
        return guest
    }

    /**
     * A new guest for [kind] (the purpose sent, OfferKind.wireValue): the first commit's GuestAuthService fetches a
     * challenge and asks VerdictCache for the device proof (Play Integrity; where it is unavailable the proof has
     * no token and AttestationJson leaves it out), the guest-account edge function (called with the client key,
     * PostJsonRequest) creates a guest with that payload (Created; refused: Disabled (403), RateLimited (429),
     * else FailedState "create_http_<status>") and the client signs in with its credentials, which the first
     * commit's saveGuest keeps in the store when [save].
     */
    suspend fun createGuest(save: Boolean, kind: OfferKind?): AuthOutcome {
        val service = GuestAuthService(client)
        val challenge = service.fetchChallenge()
        val proof = if (challenge != null && verdicts != null) service.requestProof(verdicts, challenge, PROOF_TIMEOUT_MILLIS) else null
        val response = client.httpClient.request(
            client.supabaseHttpUrl.trimEnd('/') + "/functions/v1/guest-account",
        ) { PostJsonRequest(this@AuthJson, AttestationJson.buildPayload(kind, challenge, proof)).invoke(this) }
        when (val status = response.status.value) {
            200 -> {}
            403 -> return Disabled.INSTANCE
            429 -> return RateLimited.INSTANCE
            else -> return FailedState("create_http_$status")
        }
        val guest = JsonFormats.json.decodeFromString(StoredGuest.serializer(), response.bodyAsText())
        signInWith(guest)
        result = GuestResult(guest)
        if (save && store != null) saveGuest(guest, store)
        return Created.INSTANCE
    }

    /** Continue as guest to buy (the paywall; purpose [kind]): true when a guest session (or another) exists afterwards. */
    suspend fun signIn(kind: OfferKind = OfferKind.KAUF): Boolean = continueAsGuest(kind).isSuccess()

    /**
     * Secures the signed-in guest with [email] and [password] (GuestSecureTask): the guest's account takes them
     * (the auth server's user update), so it signs in with them from now on and is no longer a guest. NotGuest when
     * the account signed in is not a guest; the server's refusals are EmailTaken, WeakPassword and InvalidEmail;
     * no session is Failed "no_session", a request that can't reach the server Failed "network".
     */
    suspend fun signUp(email: String, password: String): OutcomeBase {
        val user = client.auth.currentUserOrNull() ?: return Failed("no_session")
        if (!isReservedEmail(user.email ?: "")) return NotGuest.INSTANCE
        return try {
            client.auth.updateUser {
                this.email = email
                this.password = password
            }
            Secured.INSTANCE
        } catch (e: CancellationException) {
            throw e
        } catch (_: AuthWeakPasswordException) {
            WeakPassword.INSTANCE
        } catch (e: AuthRestException) {
            when (e.error) {
                "email_exists" -> EmailTaken.INSTANCE
                "weak_password" -> WeakPassword.INSTANCE
                "validation_failed", "email_address_invalid" -> InvalidEmail.INSTANCE
                else -> Failed(e.error)
            }
        } catch (_: HttpRequestException) {
            Failed("network")
        } catch (_: HttpRequestTimeoutException) {
            Failed("network")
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
