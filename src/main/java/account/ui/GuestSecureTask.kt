/*
 * Runs one attempt to turn the current guest session into a full account, as a suspend function
 * object called with a coroutine scope. The secondary constructor takes untyped states and casts
 * them to the typed ones the primary constructor holds. run signs up, logs a result key, and
 * checks the profile only after a Secured result. It then maps the result to a BackupMessage,
 * clears the form fields if that message is completed, and finally publishes the message and turns
 * loading off.
 */
package account.ui

import androidx.compose.runtime.MutableState
import app.auth.EmailTaken
import app.auth.Failed
import app.auth.InvalidEmail
import app.auth.NotGuest
import app.auth.Secured
import app.auth.SupabaseAuthRepository
import app.auth.WeakPassword
import app.startup.SessionManager
import aviation.trainer.data.auth.AuthJson
import aviation.trainer.domain.UserProfile
import guest.account.BackupMessage
import guest.account.GuestStatusKeys
import io.github.jan.supabase.auth.auth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class GuestSecureTask(
    private val authRepository: AuthJson,
    private val email: String,
    private val password: String,
    private val analytics: SessionManager,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val resultState: MutableState<BackupMessage?>,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /** The suspend lambda's shape SubmitAuthAction builds: (engine, e-mail, password, session, the four states, continuation). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        authRepository: AuthJson, email: String, password: String, analytics: SessionManager, emailState: MutableState<Any?>,
        passwordState: MutableState<Any?>, resultState: MutableState<Any?>, loadingState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this(
        authRepository, email, password, analytics, emailState as MutableState<String>, passwordState as MutableState<String>,
        resultState as MutableState<BackupMessage?>, loadingState as MutableState<Boolean>,
    )

    /**
     * The scope is not used; calling the object simply runs the sign-up.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Signs the current guest session up with [email] and [password], logs the
     * outcome and publishes the message to show.
     */
    suspend fun run() {
        // A cancellation is rethrown so the coroutine still stops. Any other throwable becomes
        // Failed("unexpected"), so the code below always has a result to map.
        val signUpResult = try {
            authRepository.signUp(email, password)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Failed("unexpected")
        }
        // Each result type gets a fixed analytics key. Only Failed carries its reason: "failed_"
        // is followed by whatever sanitizeKey returns for that reason.
        val resultKey = when (signUpResult) {
            is Secured -> "secured"
            is NotGuest -> "not_guest"
            is EmailTaken -> "email_taken"
            is WeakPassword -> "weak_password"
            is InvalidEmail -> "invalid_email"
            is Failed -> "failed_${GuestStatusKeys.sanitizeKey(signUpResult.reason)}"
        }
        analytics.logEvent("guest_secure", mapOf("result" to resultKey))

        // Only a secured account looks up the current profile; a failed lookup counts as still a guest.
        val stillGuest = when (signUpResult) {
            is Secured -> try {
                // A null api, or no current user, leaves the profile null, so the session counts
                // as still a guest.
                val profile: UserProfile? = analytics.api?.let { api ->
                    api.client.auth.currentUserOrNull()?.let { SupabaseAuthRepository.toUserProfile(it) }
                }
                profile == null
            } catch (t: Throwable) {
                true
            }
            else -> true
        }

        // Only a Secured result with a found profile gets 0 as the first argument; every other
        // case gets 8. Only Secured passes the e-mail along. Failed chooses the network message
        // only when its reason is exactly "network".
        val mapped = when (signUpResult) {
            is Secured -> BackupMessage(if (!stillGuest) 0 else 8, "guest.secure.done", email, false, false)
            is NotGuest -> BackupMessage(8, "guest.secure.alreadySecured", null, false, false)
            is EmailTaken -> BackupMessage(8, "guest.secure.emailTakenAndroid", null, true, false)
            is WeakPassword -> BackupMessage(8, "guest.secure.weakPassword", null, true, false)
            is InvalidEmail -> BackupMessage(8, "login.errEmail", null, true, false)
            is Failed -> BackupMessage(8, if (signUpResult.reason == "network") "redeem.error.network" else "guest.secure.failed", null, true, false)
        }

        // Both fields are emptied only when the mapped message reports completed. Otherwise the
        // user's input stays for another try.
        if (mapped.completed) {
            emailState.value = ""
            passwordState.value = ""
        }
        // The message is published before loading is switched off.
        resultState.value = mapped
        loadingState.value = false
    }
}
