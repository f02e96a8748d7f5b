package app.auth

import app.model.AuthResult
import app.model.LinkedIdentity

/** E-mail and password accounts: sign in, up and out, credentials and linked sign-in methods. */
interface AuthRepository {
    suspend fun updateCredentials(email: String, password: String): AuthResult

    fun linkedIdentities(): List<LinkedIdentity>

    suspend fun signIn(email: String, password: String): AuthResult

    suspend fun signOut()

    suspend fun signUp(email: String, password: String): AuthResult

    suspend fun unlinkIdentity(identityId: String): AuthResult
}
