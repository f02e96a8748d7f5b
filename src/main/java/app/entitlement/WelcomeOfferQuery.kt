/*
 * Supplies the welcome offer as a suspend function of a coroutine scope: it calls the RPC through
 * the repository's Supabase client, decodes the response as a WelcomeOfferRow and turns that row
 * into a WelcomeOffer with countdown().
 */
package app.entitlement

import aviation.trainer.data.entitlement.WelcomeOfferRow
import kotlinx.coroutines.CoroutineScope
import app.entitlement.WelcomeOffer
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.result.PostgrestResult

/** Reads the welcome offer through the `welcome_offer` RPC; any failure yields `null`. */
class WelcomeOfferQuery(val repository: EntitlementRepository) : suspend (CoroutineScope) -> WelcomeOffer? {

	private fun decode(result: PostgrestResult): WelcomeOffer? {
		return result.decodeAs<WelcomeOfferRow>().countdown()
	}

	override suspend fun invoke(scope: CoroutineScope): WelcomeOffer? =
		runCatching { decode(repository.client.postgrest.rpc("welcome_offer")) }.getOrNull()

}
