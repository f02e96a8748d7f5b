// [infra] Stand-in for the Supabase backend: the edge functions (/functions/v1/<name>).
package supabase

import java.time.Instant
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * guest-challenge, verify-device (GuestAuthService), guest-account (the guest engine's createGuest) and
 * verify-purchase (billing.VerifyPurchaseTask). Nothing is granted that the server's own records don't back:
 * verify-purchase answers only for purchases a test seeded into the "purchases" table.
 */
internal class EdgeFunctions(private val server: SupabaseServer) {
    private val challenges = HashMap<String, Long>()
    private val verified = HashSet<Pair<String, String>>()
    private val guestCreations = mutableListOf<Long>()

    fun isVerified(userId: String, purpose: String) = (userId to purpose) in verified

    fun handle(req: Req, name: String): Resp {
        if (req.method != "POST") throw fnError(405, "method_not_allowed")
        return when (name) {
            "guest-challenge" -> challenge()
            "verify-device" -> verifyDevice(req)
            // The guest engine that calls it is not in the tree yet; both spellings are served.
            "guest-account", "guest_account" -> createGuest(req)
            "verify-purchase" -> verifyPurchase(req)
            else -> throw fnError(404, "function_not_found")
        }
    }

    private fun challenge(): Resp {
        val now = Instant.now().epochSecond
        challenges.entries.removeIf { it.value < now }
        val value = randomToken()
        challenges[value] = now + CHALLENGE_TTL
        return ok(obj("challenge" to JsonPrimitive(value), "expires_at" to JsonPrimitive(Instant.ofEpochSecond(now + CHALLENGE_TTL).toString())))
    }

    /** Takes a challenge this server issued and has not seen used; false for anything else. */
    private fun consume(challenge: String?): Boolean {
        val expiry = challenge?.let { challenges.remove(it) } ?: return false
        return expiry >= Instant.now().epochSecond
    }

    /**
     * Body {purpose, challenge, platform, play_integrity_token}. A proof counts when it answers a challenge this
     * server issued and carries a token (the stand-in cannot ask Google to decode it, so a present token is taken
     * as the device's word); the verdict is kept per user and purpose. Without a proof the stored verdict is
     * reported with attestation "skipped".
     */
    private fun verifyDevice(req: Req): Resp {
        val user = userOf(req) ?: throw fnError(401, "unauthorized")
        val body = req.jsonObject()
        val purpose = body.string("purpose") ?: "community"
        if (purpose != "community" && purpose != "purchase") throw fnError(400, "invalid_purpose")
        val token = body.string("play_integrity_token")
        val attestation = when {
            token.isNullOrBlank() -> "skipped"
            body.string("platform") != "android" || !consume(body.string("challenge")) -> "error"
            else -> { verified += user.id to purpose; "ok" }
        }
        val ok = isVerified(user.id, purpose)
        return ok(obj("device_verified" to JsonPrimitive(ok), "verified" to JsonPrimitive(ok),
            "purpose" to JsonPrimitive(purpose), "attestation" to JsonPrimitive(attestation)))
    }

    /**
     * Creates a guest account and hands back its credentials (the StoredGuest fields); the client then signs in
     * with them. Body: {} or the attestation payload; a proof with it marks the guest verified for the community.
     */
    private fun createGuest(req: Req): Resp {
        if (!server.guestAccountsEnabled) throw fnError(403, "guest_accounts_disabled")
        val now = Instant.now().epochSecond
        guestCreations.removeAll { it < now - 60 }
        if (guestCreations.size >= GUESTS_PER_MINUTE) throw fnError(429, "rate_limited")
        val body = req.jsonObject()
        val challenge = body.string("challenge")
        val proven = challenge != null && !body.string("play_integrity_token").isNullOrBlank()
        if (challenge != null && !consume(challenge)) throw fnError(400, "invalid_challenge")
        guestCreations += now
        var number: String
        do number = randomDigits(10) while (server.auth.users.values.any { it.accountNumber == number })
        val password = randomToken(18)
        val user = server.auth.createUser("guest-$number@${AuthStore.GUEST_DOMAIN}", password, guest = true)
        user.accountNumber = number
        user.confirmedAt = user.createdAt
        if (proven) verified += user.id to "community"
        return ok(obj("email" to JsonPrimitive(user.email), "password" to JsonPrimitive(password),
            "account_number" to JsonPrimitive(number), "user_id" to JsonPrimitive(user.id), "created_at" to JsonPrimitive(user.createdAt)))
    }

    /**
     * Body {platform:"google", productId, purchaseToken, restore?} with the user's token. Answers from the
     * "purchases" table only: an unknown token is refused; a known one is bound to the first account that verifies
     * it, which gets the entitlement (consumables "avgas_*" are credited once); another account is told who holds it
     * (holder: that user's id, holder_is_guest).
     */
    private fun verifyPurchase(req: Req): Resp {
        val user = userOf(req) ?: throw fnError(401, "unauthorized")
        val body = req.jsonObject()
        if (body.string("platform") != "google") throw fnError(400, "unsupported_platform")
        val productId = body.string("productId")
        val token = body.string("purchaseToken")
        val purchase = server.db.table("purchases").rows.firstOrNull { text(it["purchase_token"]) == token }
            ?: throw fnError(400, "purchase_not_found")
        if (text(purchase["product_id"]) != productId) throw fnError(400, "product_mismatch")
        if ((purchase["revoked"] as? JsonPrimitive)?.booleanOrNull == true) throw fnError(400, "purchase_revoked")
        val restore = (body["restore"] as? JsonPrimitive)?.booleanOrNull == true
        fun answer(granted: Boolean, reason: String?, holder: User?) = ok(obj("ok" to JsonPrimitive(true), "valid" to JsonPrimitive(true),
            "product_id" to JsonPrimitive(productId), "granted" to JsonPrimitive(granted), "reason" to str(reason),
            "holder" to str(holder?.id), "holder_is_guest" to JsonPrimitive(holder?.guest == true),
            "credited" to str(if (granted) token else null), "restore" to JsonPrimitive(restore)))
        val holder = text(purchase["user_id"])?.let { server.auth.users[it] }
        if (holder != null && holder.id != user.id) return answer(false, "owned_by_other_account", holder)
        purchase["user_id"] = JsonPrimitive(user.id)
        val consumable = productId!!.startsWith("avgas_")
        if (consumable) {
            if ((purchase["consumed"] as? JsonPrimitive)?.booleanOrNull == true) return answer(false, "already_credited", null)
            purchase["consumed"] = JsonPrimitive(true)
        } else if (server.rpcs.activeEntitlements(user.id).none { text(it["reference"]) == token }) {
            server.rpcs.grant(user.id, productId, text(purchase["expires_at"]), "google", token!!)
        }
        return answer(true, null, null)
    }

    private fun userOf(req: Req): User? = req.bearer()?.let { server.auth.userForToken(it) }

    private fun fnError(status: Int, error: String) = ApiError(status, obj("ok" to JsonPrimitive(false), "error" to JsonPrimitive(error)))

    companion object {
        const val CHALLENGE_TTL = 300L
        const val GUESTS_PER_MINUTE = 5
    }
}
