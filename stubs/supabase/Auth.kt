// [infra] Stand-in for the Supabase backend: GoTrue (/auth/v1) as supabase-kt 3.0.3 calls it.
package supabase

import java.security.MessageDigest
import java.time.Instant
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

internal class Identity(val identityId: String, val id: String, val provider: String, var email: String, val createdAt: String)

internal class User(val id: String, var email: String, var passwordHash: String, val createdAt: String) {
    var confirmedAt: String? = null
    var lastSignInAt: String? = null
    var updatedAt: String = createdAt
    var metadata: JsonObject = JsonObject(emptyMap())
    /** Created by the guest-account function; stays a guest until it is given an e-mail of its own. */
    var guest = false
    var accountNumber: String? = null
    val identities = mutableListOf<Identity>()
}

/**
 * Sessions exist only in this in-memory list. The access token is a random opaque string that
 * userForToken resolves by lookup, whereas GoTrue issues a signed JWT carrying claims such as sub
 * and exp.
 */
private class Session(val userId: String, val accessToken: String, val refreshToken: String, val expiresAt: Long) {
    var revoked = false
}

/** Users, passwords and sessions. Access tokens are opaque random strings mapped to their user here. */
internal class AuthStore(private val server: SupabaseServer) {
    val users = LinkedHashMap<String, User>()
    private val sessions = mutableListOf<Session>()
    private val ttl = 3600L

    fun byEmail(email: String) = users.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun userForToken(token: String): User? {
        val s = sessions.firstOrNull { it.accessToken == token } ?: return null
        if (s.revoked || s.expiresAt <= Instant.now().epochSecond) return null
        return users[s.userId]
    }

    fun createUser(email: String, password: String, guest: Boolean = false): User {
        val user = User(uuid(), email.lowercase(), hash(password), now())
        user.guest = guest
        user.identities += Identity(uuid(), user.id, "email", user.email, user.createdAt)
        users[user.id] = user
        server.db.table("profiles").insertRaw(JsonObject(mapOf("id" to JsonPrimitive(user.id), "username" to JsonNull)))
        return user
    }

    fun deleteUser(user: User) {
        users.remove(user.id)
        sessions.removeAll { it.userId == user.id }
    }

    fun addIdentity(email: String, provider: String) {
        val user = byEmail(email) ?: error("no user $email")
        user.identities += Identity(uuid(), randomDigits(21), provider, user.email, now())
    }

    fun handle(req: Req, path: String): Resp = when {
        path == "signup" && req.method == "POST" -> signUp(req)
        path == "token" && req.method == "POST" -> when (req.param("grant_type")) {
            "password" -> passwordGrant(req)
            "refresh_token" -> refreshGrant(req)
            else -> throw authError(400, "unsupported_grant_type", "unsupported_grant_type")
        }
        path == "user" && req.method == "GET" -> ok(userJson(requireUser(req)))
        path == "user" && req.method == "PUT" -> updateUser(req)
        path == "logout" && req.method == "POST" -> logout(req)
        path.startsWith("user/identities/") && req.method == "DELETE" -> unlink(req, path.removePrefix("user/identities/"))
        else -> throw authError(404, "not_found", "Not found: ${req.method} /auth/v1/$path")
    }

    private fun signUp(req: Req): Resp {
        val body = req.jsonObject()
        val email = body.string("email")
        val password = body.string("password")
        if (email == null || password == null) throw authError(400, "validation_failed", "Signup requires a valid password")
        checkEmail(email)
        checkPassword(password)
        if (byEmail(email) != null) throw authError(422, "user_already_exists", "User already registered")
        val user = createUser(email, password)
        (body["data"] as? JsonObject)?.let { user.metadata = it }
        if (server.confirmEmails) return ok(userJson(user, confirmationSent = true))
        user.confirmedAt = user.createdAt
        return ok(newSession(user))
    }

    private fun passwordGrant(req: Req): Resp {
        val body = req.jsonObject()
        val user = body.string("email")?.let { byEmail(it) }
        if (user == null || user.passwordHash != hash(body.string("password") ?: "")) {
            throw authError(400, "invalid_credentials", "Invalid login credentials")
        }
        if (user.confirmedAt == null) throw authError(400, "email_not_confirmed", "Email not confirmed")
        return ok(newSession(user))
    }

    private fun refreshGrant(req: Req): Resp {
        val token = req.jsonObject().string("refresh_token")
        val session = sessions.firstOrNull { it.refreshToken == token }
            ?: throw authError(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
        if (session.revoked) throw authError(400, "refresh_token_already_used", "Invalid Refresh Token: Already Used")
        val user = users[session.userId] ?: throw authError(403, "user_not_found", "User from sub claim in JWT does not exist")
        session.revoked = true
        return ok(newSession(user))
    }

    private fun updateUser(req: Req): Resp {
        val user = requireUser(req)
        val body = req.jsonObject()
        val email = body.string("email")
        val password = body.string("password")
        if (email != null && !email.equals(user.email, ignoreCase = true)) {
            checkEmail(email)
            if (byEmail(email) != null) throw authError(422, "email_exists", "A user with this email address has already been registered")
        }
        if (password != null) {
            checkPassword(password)
            if (hash(password) == user.passwordHash) throw authError(422, "same_password", "New password should be different from the old password.")
        }
        // Here the new address replaces the old one at once. GoTrue, when e-mail confirmation is
        // required, holds the new address as pending until the user confirms it.
        if (email != null && !email.equals(user.email, ignoreCase = true)) {
            user.email = email.lowercase()
            user.guest = false
            user.identities.filter { it.provider == "email" }.forEach { it.email = user.email }
        }
        if (password != null) user.passwordHash = hash(password)
        (body["data"] as? JsonObject)?.let { user.metadata = JsonObject(user.metadata + it) }
        user.updatedAt = now()
        return ok(userJson(user))
    }

    private fun logout(req: Req): Resp {
        val token = req.bearer()
        val current = sessions.firstOrNull { it.accessToken == token && !it.revoked }
            ?: throw authError(403, "session_not_found", "Session from session_id claim in JWT does not exist")
        when (req.param("scope") ?: "global") {
            "local" -> current.revoked = true
            "others" -> sessions.filter { it.userId == current.userId && it !== current }.forEach { it.revoked = true }
            else -> sessions.filter { it.userId == current.userId }.forEach { it.revoked = true }
        }
        return Resp(204, null)
    }

    private fun unlink(req: Req, identityId: String): Resp {
        val user = requireUser(req)
        val identity = user.identities.firstOrNull { it.identityId == identityId }
            ?: throw authError(404, "identity_not_found", "Identity doesn't exist")
        if (user.identities.size <= 1) throw authError(422, "single_identity_not_deletable", "User must have at least 1 identity after unlinking")
        user.identities.remove(identity)
        return ok(JsonObject(emptyMap()))
    }

    private fun requireUser(req: Req): User {
        val token = req.bearer()
        if (token == null || token == server.anonKey) throw authError(401, "no_authorization", "This endpoint requires a Bearer token")
        return userForToken(token) ?: throw authError(403, "bad_jwt", "invalid JWT: unable to parse or verify signature, token is expired")
    }

    private fun checkEmail(email: String) {
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) {
            throw authError(400, "validation_failed", "Unable to validate email address: invalid format")
        }
        if (email.lowercase().endsWith("@$GUEST_DOMAIN")) throw authError(400, "email_address_invalid", "email_domain_reserved")
    }

    private fun checkPassword(password: String) {
        if (password.length < 6) {
            throw ApiError(422, obj("code" to JsonPrimitive(422), "error_code" to JsonPrimitive("weak_password"),
                "msg" to JsonPrimitive("Password should be at least 6 characters."),
                "weak_password" to obj("reasons" to JsonArray(listOf(JsonPrimitive("length"))))))
        }
    }

    private fun newSession(user: User): JsonObject {
        val expiresAt = Instant.now().epochSecond + ttl
        val session = Session(user.id, randomToken(), randomToken(16), expiresAt)
        sessions += session
        user.lastSignInAt = now()
        return obj("access_token" to JsonPrimitive(session.accessToken), "token_type" to JsonPrimitive("bearer"),
            "expires_in" to JsonPrimitive(ttl), "expires_at" to JsonPrimitive(expiresAt),
            "refresh_token" to JsonPrimitive(session.refreshToken), "user" to userJson(user))
    }

    /**
     * is_anonymous is always false here, even for guest users, whereas GoTrue reports true for
     * users created by its anonymous sign-in.
     */
    fun userJson(user: User, confirmationSent: Boolean = false): JsonObject = obj(
        "id" to JsonPrimitive(user.id), "aud" to JsonPrimitive("authenticated"), "role" to JsonPrimitive("authenticated"),
        "email" to JsonPrimitive(user.email), "email_confirmed_at" to str(user.confirmedAt), "confirmed_at" to str(user.confirmedAt),
        "confirmation_sent_at" to str(if (confirmationSent) now() else null), "phone" to JsonPrimitive(""),
        "last_sign_in_at" to str(user.lastSignInAt),
        "app_metadata" to obj("provider" to JsonPrimitive("email"),
            "providers" to JsonArray(user.identities.map { it.provider }.distinct().map { JsonPrimitive(it) }),
            "guest" to JsonPrimitive(user.guest)),
        "user_metadata" to user.metadata,
        "identities" to JsonArray(user.identities.map { identityJson(user, it) }),
        "created_at" to JsonPrimitive(user.createdAt), "updated_at" to JsonPrimitive(user.updatedAt),
        "is_anonymous" to JsonPrimitive(false),
    )

    private fun identityJson(user: User, i: Identity) = obj(
        "identity_id" to JsonPrimitive(i.identityId), "id" to JsonPrimitive(i.id), "user_id" to JsonPrimitive(user.id),
        "identity_data" to obj("email" to JsonPrimitive(i.email), "email_verified" to JsonPrimitive(user.confirmedAt != null),
            "phone_verified" to JsonPrimitive(false), "sub" to JsonPrimitive(i.id)),
        "provider" to JsonPrimitive(i.provider), "email" to JsonPrimitive(i.email),
        "last_sign_in_at" to str(user.lastSignInAt), "created_at" to JsonPrimitive(i.createdAt), "updated_at" to JsonPrimitive(i.createdAt),
    )

    /**
     * Passwords are stored as the SHA-256 hex digest of the password behind a fixed prefix,
     * whereas GoTrue stores bcrypt hashes.
     */
    private fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest("stand-in:$password".toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        /** Addresses the guest-account function hands out; sign-up and e-mail change refuse them. */
        const val GUEST_DOMAIN = "guest.invalid"

        fun authError(status: Int, code: String, message: String) =
            ApiError(status, obj("code" to JsonPrimitive(status), "error_code" to JsonPrimitive(code), "msg" to JsonPrimitive(message)))
    }
}

internal fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.contentOrNull
