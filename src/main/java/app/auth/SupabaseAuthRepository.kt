package app.auth

import aviation.trainer.domain.UserProfile
import app.model.AuthResult
import app.model.AuthState
import app.model.ConfirmationPending
import app.model.Failure
import app.model.LinkedIdentity
import app.model.LoggedOutState
import app.model.SignUpResult
import app.model.SignedIn
import app.model.Success
import app.sync2.AnswerSync
import app.util.isReservedEmail
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.user.UserInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Maps the client's session status onto authState and turns every repository error into a Failure
 * instead of throwing.
 */
class SupabaseAuthRepository(val client: SupabaseClient) : AuthRepository {

    internal val _authState = MutableStateFlow<AuthState>(LoggedOutState)
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    var answerSync: AnswerSync? = null
    var onAccountDeleted: (suspend () -> Unit)? = null

    /** The guest engine's stored guest, told when an account is deleted (DeleteAccountLambda); nothing sets it here. */
    var guestStore: (suspend (String, String?) -> Unit)? = null

    /** The guest engine's session cache (DeleteAccountLambda, SignOutLambda); nothing sets it here. */
    var profileCache: ProfileCache? = null

    init {
        // Exceptions escaping the session collector go to the handler instead of crashing the app.
        val authScope = CoroutineScope(
            SupervisorJob() +
            Dispatchers.Default +
            CoroutineExceptionHandler { _, e -> println("SupabaseAuthRepository: unhandled coroutine exception: ${e.message}") }
        )
        authScope.launch {
            val collector = SessionStatusCollector(this@SupabaseAuthRepository)
            client.auth.sessionStatus.collect { status ->
                if (status is SessionStatus.Authenticated) {
                    // The pending queue is flushed on every Authenticated status, before the
                    // new state is published. It is skipped while answerSync is null.
                    answerSync?.flushQueue()
                } else if (status is SessionStatus.NotAuthenticated && status.isSignOut) {
                    // The wipe runs in a child coroutine, so the signed-out state is published
                    // without waiting for it. It runs only on an explicit sign-out, not on
                    // startup or session expiry.
                    launch { onAccountDeleted?.invoke() }
                }
                collector.emit(status)
            }
        }
    }

    override suspend fun updateCredentials(email: String, password: String): AuthResult = try {
        // Reserved domains are rejected before any network call. The message
        // "email_domain_reserved" comes back as the Failure message.
        if (isReservedEmail(email)) throw IllegalStateException("email_domain_reserved")
        client.auth.updateUser {
            this.email = email
            this.password = password
        }
        Success(Unit)
    } catch (e: Throwable) {
        // A null exception message falls back to a generic text, so Failure always carries a
        // message.
        Failure(e.message ?: "Unknown auth error", e)
    }

    override fun linkedIdentities(): List<LinkedIdentity> {
        val identities = client.auth.currentUserOrNull()?.identities ?: emptyList()
        return identities.map { identity ->
            // Reserved addresses are not shown as the identity's contact.
            val contact = identity.identityData?.let { data ->
                (data["email"] ?: data["phone"])?.toString()?.trim('"')?.takeUnless { isReservedEmail(it) }
            }
            // When identityId is null, the identity's id is used instead.
            LinkedIdentity(identity.identityId ?: identity.id, identity.provider, contact)
        }
    }

    override suspend fun signIn(email: String, password: String): AuthResult = try {
        client.auth.signInWith(Email) {
            this.email = email
            this.password = password
        }
        val user = client.auth.currentUserOrNull() ?: throw IllegalStateException("Sign-in returned no user")
        Success(user.toUserProfile())
    } catch (e: Throwable) {
        Failure(e.message ?: "Unknown auth error", e)
    }

    /**
     * NonCancellable lets the sign-out finish even if the caller's coroutine is cancelled midway.
     */
    override suspend fun signOut() = withContext(NonCancellable) {
        client.auth.signOut()
    }

    /** Deletes the signed-in account on the server, then signs out (the first commit's DeleteAccountLambda). */
    suspend fun deleteAccount(): AuthResult = withContext(NonCancellable) { DeleteAccountLambda(this@SupabaseAuthRepository).invoke(this) }

    override suspend fun signUp(email: String, password: String): AuthResult = try {
        if (isReservedEmail(email)) throw IllegalStateException("email_domain_reserved")
        val user = client.auth.signUpWith(Email) {
            this.email = email
            this.password = password
        }
        val currentUser = client.auth.currentUserOrNull()
        val result: SignUpResult = if (user != null) {
            // A returned user means the e-mail still has to be confirmed.
            ConfirmationPending(user.email ?: email)
        } else {
            // With no returned user, the session user counts as signed in. If there is none, the
            // result is a Failure.
            SignedIn((currentUser ?: throw IllegalStateException("Sign-up returned no user")).toUserProfile())
        }
        Success(result)
    } catch (e: Throwable) {
        Failure(e.message ?: "Unknown auth error", e)
    }

    override suspend fun unlinkIdentity(identityId: String): AuthResult = try {
        client.auth.unlinkIdentity(identityId)
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e.message ?: "Unknown auth error", e)
    }

    companion object {
        /**
         * Metadata values are trimmed of surrounding quotes, so "\"en\"" becomes en. Locale
         * defaults to "de".
         */
        internal fun UserInfo.toUserProfile(): UserProfile = UserProfile(
            id,
            email,
            userMetadata?.get("name")?.toString()?.trim('"'),
            userMetadata?.get("avatar_url")?.toString()?.trim('"'),
            userMetadata?.get("locale")?.toString()?.trim('"') ?: "de",
            createdAt?.toString()
        )

        /** The same, called with the user as argument (GuestSecureTask). */
        @JvmStatic
        fun toUserProfile(user: UserInfo): UserProfile = user.toUserProfile()
    }
}
