/*
 * Caches one TokenRequest provider and turns it into verdict tokens. fetchVerdict uses the cached
 * provider or, through getOrStartFetch, a shared background VerdictFetchTask. That task writes the
 * provider, the failure time and the rateLimited flag back under lock. getOrStartFetch reads them
 * to decide whether to reuse a provider, join a fetch in flight, replay the last failure, or start
 * a new fetch.
 */
package guest.account

import app.auth.GuestProof as IntegrityResult
import integrity.IntegrityProviderInvalidException as InvalidProviderException
import app.trainer.core.TaggedHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

internal class VerdictCache(
    internal val api: TaggedHolder,
    internal val scope: CoroutineScope,
    internal val clock: () -> Long,
) {

    @Volatile
    internal var cachedResult: TokenRequest? = null
    internal var pendingFetch: Deferred<StoreCommand>? = null
    internal var lastFetchTime: Long? = null
    internal var rateLimited = false
    internal val lock = Any()

    /**
     * A token becomes a proof that carries it, unavailable becomes a proof with a null token, and
     * a failure becomes null.
     */
    suspend fun resolveVerdict(serviceName: String): IntegrityResult? {
        return when (val result = fetchVerdict(serviceName)) {
            is VerdictToken -> IntegrityResult(result.token)
            VerdictUnavailable -> IntegrityResult(null)
            VerdictFailed -> null
        }
    }

    suspend fun fetchVerdict(serviceName: String): VerdictResult {
        if (serviceName.isBlank() || serviceName.length > 500) return VerdictFailed
        var attempt = 0
        while (attempt < 2) {
            // cachedResult is read without the lock. @Volatile makes a provider written by the
            // fetch task visible here.
            val provider = cachedResult ?: when (val result = getOrStartFetch().await()) {
                is StoreWrapper -> result.store
                // The other StoreCommand is a BooleanWrapper.
                else -> {
                    // A failed fetch ends the call. A true rateLimited flag gives
                    // VerdictUnavailable, and false gives VerdictFailed.
                    return if ((result as BooleanWrapper).enabled) VerdictUnavailable else VerdictFailed
                }
            }
            try {
                val token = withTimeoutOrNull(15_000L) { provider.requestToken(serviceName) }
                return if (token != null && !token.isBlank()) VerdictToken(token) else VerdictFailed
            } catch (e: InvalidProviderException) {
                // The provider was rejected; drop it and try again with a fresh one
            } catch (e: StoreException) {
                return VerdictUnavailable
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                return VerdictFailed
            }
            synchronized(lock) {
                // Only the provider that just failed is cleared, so one installed meanwhile by
                // another fetch is kept. At most two providers are tried before VerdictFailed.
                if (cachedResult === provider) {
                    cachedResult = null
                }
                attempt++
            }
        }
        return VerdictFailed
    }

    fun getOrStartFetch(): Deferred<StoreCommand> {
        return synchronized(lock) {
            val cached = cachedResult
            if (cached != null) {
                return CompletableDeferred(StoreWrapper(cached))
            }

            val inflight = pendingFetch
            if (inflight != null && inflight.isActive) {
                return inflight
            }

            val lastTime = lastFetchTime
            if (lastTime != null) {
                val elapsed = (clock() - lastTime)
                // Inside the cooldown after a failed fetch, the stored outcome is replayed.
                // Example: a failure at 1_000 and a clock at 30_000 give a gap of 29_000, so no
                // fetch starts; at 61_000 the gap of 60_000 is outside the range, so a fetch
                // starts. A negative gap also starts one.
                if (elapsed in 0 until FetchCooldownMs) {
                    return CompletableDeferred(BooleanWrapper(rateLimited))
                }
            }

            val deferred = scope.async { VerdictFetchTask(this@VerdictCache).fetch() }
            pendingFetch = deferred
            deferred
        }
    }

    companion object {
        const val FetchCooldownMs = 60_000L
    }
}
