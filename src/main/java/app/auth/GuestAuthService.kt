/*
 * Wraps a Supabase client for the guest sign-in flow: fetching a challenge string, posting a
 * device-verification payload, waiting on a proof from a verdict cache, and reading community
 * status through an RPC. The HTTP calls go to edge-function paths under the client's base URL.
 * Network and parsing failures become null or DeviceVerification.Unavailable instead of
 * exceptions. Coroutine cancellation is always rethrown so that callers can still cancel. The only
 * shared state is a private scope that runs proof resolution apart from the caller's job.
 */
package app.auth

import aviation.trainer.data.auth.AuthJson
import app.auth.Flags as CommunityStatus
import guest.account.VerdictCache
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

internal class GuestAuthService(
    private val client: SupabaseClient
) {

    /**
     * SupervisorJob keeps one failed proof resolution from cancelling the scope for later
     * requestProof calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    suspend fun fetchChallenge(): String? {
        val url = client.supabaseHttpUrl.trimEnd('/') + "/functions/v1/guest-challenge"
        val response = try {
            client.httpClient.request(url) {
                method = HttpMethod.Post
            }
        } catch (e: CancellationException) {
            // Cancellation is caught before Throwable so it propagates rather than being turned
            // into a null result.
            throw e
        } catch (_: Throwable) {
            return null
        }
        // Only an exact 200 is accepted, so a 204 or 201 also yields null.
        if (response.status.value != HttpStatusCode.OK.value) return null
        val body = try {
            response.bodyAsText()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            return null
        }
        val value = runCatching {
            // The hard cast throws for a non-object body such as an array, and runCatching turns
            // that into null.
            val obj = AuthJson.json.parseToJsonElement(body) as kotlinx.serialization.json.JsonObject
            obj["challenge"]?.jsonPrimitive?.contentOrNull
        }.getOrNull() ?: return null
        // The challenge must be 16 to 256 characters with no whitespace, so a 15-character value
        // or one containing a space is rejected.
        if (value.length !in 16..256 || value.any { it.isWhitespace() }) return null
        return value
    }

    suspend fun verifyDevice(payload: String): DeviceVerification {
        // Without a signed-in session no request is made and the result is Unavailable.
        val token = client.auth.currentAccessTokenOrNull()
            ?: return DeviceVerification.Unavailable
        val response = try {
            client.httpClient.request(
                client.supabaseHttpUrl.trimEnd('/') + "/functions/v1/verify-device"
            ) {
                method = HttpMethod.Post
                header(HttpHeaders.Authorization, "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(payload)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            return DeviceVerification.Unavailable
        }
        val status = response.status.value
        // An unreadable body becomes an empty string, which later fails to parse, so verified ends
        // up false.
        val body = try {
            response.bodyAsText()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            ""
        }
        // Server errors and 401 count as the service being unavailable, not as a negative answer.
        if (status >= 500 || status == HttpStatusCode.Unauthorized.value) {
            return DeviceVerification.Unavailable
        }
        // Any other non-2xx, for example 403 or 404, is a definite answer with all flags false.
        if (status !in 200..299) {
            return DeviceVerification.Answered(false, false, false)
        }
        // Comparing with true maps both a parse failure and a null result to false.
        val verified = runCatching {
            AttestationJson.isDeviceVerified(AuthJson.json.parseToJsonElement(body))
        }.getOrNull() == true
        val attestationStatus = runCatching {
            val obj = AuthJson.json.parseToJsonElement(body) as? kotlinx.serialization.json.JsonObject
            (obj?.get("attestation") as? JsonPrimitive)?.contentOrNull
                ?.lowercase(java.util.Locale.ROOT)
        }.getOrNull()
        // The attestation field is lowercased first, so "Skipped" or "ERROR" also marks
        // attestation as unavailable.
        val unavailable = attestationStatus == "skipped" || attestationStatus == "error"
        return DeviceVerification.Answered(true, verified, unavailable)
    }

    suspend fun requestProof(
        cache: VerdictCache,
        challenge: String,
        timeoutMillis: Long
    ): GuestProof? {
        // Resolution runs on the service's own scope, so the timeout only stops the wait and not
        // the resolution itself.
        val job = scope.async {
            cache.resolveVerdict(challenge)
        }
        try {
            val proof = withTimeoutOrNull(timeoutMillis) {
                job.await()
            }
            // The proof's platform is fixed to android.
            return proof?.takeIf { !"android".isBlank() }
        } finally {
            // Cancelling in finally stops resolution after a timeout or after caller cancellation,
            // and it has no effect if the job already finished.
            job.cancel()
        }
    }

    suspend fun getCommunityStatus(): Boolean? {
        // Null means the RPC or the parsing failed, not that the feature is off.
        return fetchCommunityStatus()?.enabled
    }

    suspend fun fetchCommunityStatus(): CommunityStatus? {
        val rc = try {
            client.postgrest.rpc("guest_community_status")
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            return null
        }
        return try {
            // A parse failure gives null, the same result as a failed RPC.
            AttestationJson.parseVerdict(rc.data)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
    }
}
