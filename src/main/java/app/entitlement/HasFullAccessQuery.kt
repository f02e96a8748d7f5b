package app.entitlement

import kotlinx.coroutines.CoroutineScope
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.result.PostgrestResult

/**
 * Asks the `has_full_access` RPC whether the user has full access. Without [checkAccess]
 * the answer is `false` without a request; any failure is returned as a failed [Result].
 */
class HasFullAccessQuery(
	val checkAccess: Boolean,
	val repository: EntitlementRepository,
) : suspend (CoroutineScope) -> Result<Boolean> {

	private fun decode(result: PostgrestResult): Boolean {
		// The RPC body must decode as a single Boolean; anything else throws and is caught below.
		return result.decodeAs<Boolean>()
	}

	override suspend fun invoke(scope: CoroutineScope): Result<Boolean> {
		// Without checkAccess no request is made and the answer is a success of false, not a
		// failure.
		if (!checkAccess) {
			return Result.success(false)
		}
		return runCatching { decode(repository.client.postgrest.rpc("has_full_access")) }
	}

}
