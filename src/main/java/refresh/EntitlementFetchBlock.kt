package refresh

import app.core.ui.loadEntitlements
import app.entitlement.EntitlementRepository
import app.entitlement.HasFullAccessQuery
import app.entitlement.WelcomeOfferQuery
import aviation.trainer.data.entitlement.AppConfigRow
import io.github.jan.supabase.postgrest.postgrest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import stdlib.ResultFailure

/**
 * The reads behind [EntitlementRepository.readState], run side by side: full access, the sales
 * flag, the welcome offer and the owned products. Each ref gets the answer, or a [ResultFailure]
 * when its read failed; the offer ref gets null instead.
 */
class EntitlementFetchBlock(
    private val accessResult: Ref.ObjectRef<Any?>,
    private val salesResult: Ref.ObjectRef<Any?>,
    private val offerResult: Ref.ObjectRef<Any?>,
    private val entitlementsResult: Ref.ObjectRef<Any?>,
    private val isAuthenticated: Boolean,
    private val repository: EntitlementRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Signed out, neither access nor owned products are asked for: both answer "nothing".
        val access = scope.async { HasFullAccessQuery(isAuthenticated, repository).invoke(this) }
        val sales = scope.async { runCatching { salesEnabled() } }
        val offer = scope.async { WelcomeOfferQuery(repository).invoke(this) }
        val owned = scope.async { repository.loadEntitlements(isAuthenticated) }
        accessResult.element = access.await().getOrElse { ResultFailure(it) }
        salesResult.element = sales.await().getOrElse { ResultFailure(it) }
        offerResult.element = offer.await()
        entitlementsResult.element = owned.await().getOrElse { ResultFailure(it) }
    }

    // The shop's sales switch in app_config; a missing row or value means off.
    private suspend fun salesEnabled(): Boolean =
        repository.client.postgrest.from("app_config").select {
            filter { eq("key", "sales_enabled") }
        }.decodeList<AppConfigRow>().firstOrNull()?.boolValue ?: false
}
