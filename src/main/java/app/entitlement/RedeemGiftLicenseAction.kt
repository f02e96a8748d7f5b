package app.entitlement

import aviation.trainer.data.entitlement.RedeemRow
import app.auth.awaitSessionInitialized
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Redeems a gift-license code via the `redeem_gift_license` RPC and maps the result to a
 * [RedeemResult].
 */
suspend fun redeemGiftLicense(code: String, sb: SupabaseClientHolder): RedeemResult {
    val supabase = sb.client
    val normalized = code.trim()
    // A code that is empty or only whitespace is rejected as INVALID without calling the server.
    if (normalized.isEmpty()) return RedeemFailure(RedeemError.INVALID)
    // Wait up to five seconds for the auth session to initialise before reading the user.
    supabase.awaitSessionInitialized(5000L)
    // Without a signed-in user the code cannot be redeemed.
    if (supabase.auth.currentUserOrNull() == null) return RedeemFailure(RedeemError.AUTH_REQUIRED)

    // Any exception from the RPC or from decoding the row ends here as NETWORK, so this function
    // returns a result instead of throwing.
    val slug = try {
        val response = supabase.postgrest.rpc(
            "redeem_gift_license",
            buildJsonObject { put("p_code", normalized) },
        )
        response.decodeAs<RedeemRow>()
    } catch (_: Throwable) {
        // Transport or decoding failure is reported as a network error.
        return RedeemFailure(RedeemError.NETWORK)
    }

    if (slug.ok) return LocalEntry(slug.productId)
    // A null or unrecognised error string maps to UNKNOWN.
    val error = when (slug.error) {
        "auth_required" -> RedeemError.AUTH_REQUIRED
        "invalid" -> RedeemError.INVALID
        "revoked" -> RedeemError.REVOKED
        "already_redeemed" -> RedeemError.ALREADY_REDEEMED
        "rate_limited" -> RedeemError.RATE_LIMITED
        else -> RedeemError.UNKNOWN
    }
    return RedeemFailure(error)
}
