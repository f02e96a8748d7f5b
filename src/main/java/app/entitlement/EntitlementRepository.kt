package app.entitlement

import aviation.trainer.data.entitlement.EntitlementProductRow
import app.auth.awaitSessionInitialized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant as Moment
import app.entitlement.WelcomeOffer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlin.jvm.internal.Ref
import refresh.EntitlementFetchBlock
import stdlib.ResultFailure
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the signed-in user's entitlement state and refreshes it from Supabase.
 * A read that fails keeps that field's last-known value.
 */
class EntitlementRepository(val client: SupabaseClient) {

    /**
     * Only refreshInBackground takes this lock, which keeps its reads from interleaving their
     * writes to _state.
     */
    val mutex = Mutex()

    private companion object

    val _state = MutableStateFlow(EntitlementState())
    val state: StateFlow<EntitlementState> = _state.asStateFlow()

    // True when the row has no expiry or expires after [now]; an unparsable expiry counts as inactive.
    fun isActiveAt(row: EntitlementProductRow, now: Moment): Boolean {
        val expires = row.expiresAt ?: return true
        // Uses a strict comparison, so an expiry exactly at now already counts as inactive.
        return try { Moment.parse(expires) > now } catch (e: Throwable) { false }
    }

    /**
     * Re-reads the entitlement state and publishes it. While the session is still
     * initializing or failed to refresh, the last-known state is returned untouched.
     */
    suspend fun readState(): EntitlementState {
        val previous = _state.value
        val status = client.awaitSessionInitialized(5000L)
        if (status is SessionStatus.Initializing || status is SessionStatus.RefreshFailure) {
            return previous
        }
        val userId = client.auth.currentUserOrNull()?.id
        // Signed-out states still fetch; the flag tells the fetch block whether the user is
        // authenticated.
        val isAuthenticated = status is SessionStatus.Authenticated

        // Every result starts as a failure until the fetch block fills it in.
        val accessResult = Ref.ObjectRef<Any?>()
        accessResult.element = ResultFailure(IllegalStateException("nicht abgefragt"))
        val salesResult = Ref.ObjectRef<Any?>()
        salesResult.element = ResultFailure(IllegalStateException("nicht abgefragt"))
        // Unlike the others, this starts as null, which becomes the published offer if it is never
        // filled.
        val offerResult = Ref.ObjectRef<Any?>()
        val entitlementsResult = Ref.ObjectRef<Any?>()
        entitlementsResult.element = ResultFailure(IllegalStateException("nicht abgefragt"))
        // coroutineScope returns only after every read started inside it has finished.
        coroutineScope(EntitlementFetchBlock(accessResult, salesResult, offerResult, entitlementsResult, isAuthenticated, this))

        // If the signed-in user changed while the reads were in flight, the results
        // belong to another user: discard them and return the current state.
        if (client.auth.currentUserOrNull()?.id != userId) {
            return _state.value
        }

        val owned = entitlementsResult.element
        val ownedFailed = owned is ResultFailure
        // With both the owned products and access failing, nothing reliable was read, so the state
        // is left as it was.
        if (ownedFailed && accessResult.element is ResultFailure) {
            return previous
        }
        // Before any successful load there is no owned set to fall back on, so the state stays
        // unloaded.
        if (ownedFailed && !previous.loaded) {
            return previous
        }
        // Each field falls back to its previous value on its own failure, e.g. access may update
        // while the owned set is kept.
        val ownedProductIds = (if (owned is ResultFailure) previous.ownedProductIds else owned) as Set<String>
        // Premium AI comes with either the "lifetime" or the "premium_ai" product.
        val hasPremiumAi = ownedProductIds.any { it == "lifetime" || it == "premium_ai" }
        val access = accessResult.element
        val hasFullAccess = (if (access is ResultFailure) previous.hasFullAccess else access) as Boolean
        val sales = salesResult.element
        val salesEnabled = (if (sales is ResultFailure) previous.salesEnabled else sales) as Boolean
        // The offer has no fallback: a failed read publishes null and replaces any earlier offer.
        val newState = EntitlementState(
            hasFullAccess = hasFullAccess,
            salesEnabled = salesEnabled,
            loaded = true,
            offer = offerResult.element as WelcomeOffer?,
            ownedProductIds = ownedProductIds,
            hasPremiumAi = hasPremiumAi,
        )
        _state.value = newState
        return newState
    }

    /**
     * Runs the refresh on the default dispatcher under the mutex, so background refreshes run one
     * at a time.
     */
    suspend fun refreshInBackground() = withContext(Dispatchers.Default) {
        mutex.withLock { readState() }
    }
}
