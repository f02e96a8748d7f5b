/*
 * Runs one provider fetch for VerdictCache and records its outcome in the cache's shared state.
 */
package guest.account

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal class VerdictFetchTask(private val owner: VerdictCache) {

    suspend fun fetch(): StoreCommand {
        val result = try {
            // A 30-second timeout, a null provider, or any error other than cancellation gives
            // BooleanWrapper(false). A StoreException gives BooleanWrapper(true).
            val token = withTimeoutOrNull(30_000L) { fetchOnce() }
            if (token != null) {
                StoreWrapper(token)
            } else {
                BooleanWrapper(false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: StoreException) {
            BooleanWrapper(true)
        } catch (e: Throwable) {
            BooleanWrapper(false)
        }
        // Success caches the provider and clears the cooldown; failure starts the cooldown at the
        // current clock. Holding the lock stops getOrStartFetch from seeing half-updated state.
        synchronized(owner.lock) {
            when (result) {
                is StoreWrapper -> {
                    owner.cachedResult = result.store
                    owner.lastFetchTime = null
                    owner.rateLimited = false
                }
                is BooleanWrapper -> {
                    owner.lastFetchTime = owner.clock()
                    owner.rateLimited = result.enabled
                }
            }
        }
        return result
    }

    private suspend fun fetchOnce(): TokenRequest? {
        return owner.api.prepareTokenProvider()
    }
}
