package guest.account

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeout

internal class VerdictFetchTask(private val owner: VerdictCache) {

    suspend fun fetch(): VerdictOutcome {
        val result = try {
            // Each fetch makes a single attempt, capped at 30 seconds.
            val token = withTimeout(30_000L) { fetchOnce() }
            if (token != null) {
                VerdictOutcome.StoreWrapper(token)
            } else {
                VerdictOutcome.BooleanWrapper(false)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so it is never recorded as an outcome.
            throw e
        } catch (e: StoreException) {
            VerdictOutcome.BooleanWrapper(true)
        } catch (e: Throwable) {
            VerdictOutcome.BooleanWrapper(false)
        }
        // Success clears the cooldown timestamp. Failure starts a cooldown, with rateLimited true
        // only after a StoreException.
        synchronized(owner.lock) {
            when (result) {
                is VerdictOutcome.StoreWrapper -> {
                    owner.cachedResult = result.store
                    owner.lastFetchTime = null
                    owner.rateLimited = false
                }
                is VerdictOutcome.BooleanWrapper -> {
                    owner.lastFetchTime = owner.clock()
                    owner.rateLimited = result.enabled
                }
            }
        }
        return result
    }

    private suspend fun fetchOnce(): TokenRequest? {
        return owner.api.requestIntegrityToken()
    }
}
