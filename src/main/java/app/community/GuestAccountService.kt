/*
 * Turns a guest sign-in attempt into the hint the UI should show: createGuestAccount runs the
 * attempt and optionally logs it, mapResult classifies the outcome, and resolveGuestLogin applies
 * that classification and, only after a success, waits on a flag before choosing between no prompt
 * and a hidden one.
 */
package app.community

import app.auth.AuthErrorCodes
import app.auth.AuthNone
import app.auth.AuthOutcome
import app.auth.FailedState
import app.auth.RateLimitedState
import app.coroutines.SuspendBlock
import app.startup.SessionManager
import guest.account.GuestStatusKeys
import java.util.concurrent.CancellationException
import kotlin.collections.mapOf
import kotlinx.coroutines.withTimeoutOrNull

internal object GuestAccountService {
    suspend fun createGuestAccount(
        client: SessionManager,
        debug: Boolean,
        trigger: String,
    ): AuthOutcome {
        val result =
            try {
                // A null guestAccounts throws here and, like any other non-cancellation error,
                // becomes FailedState("unexpected").
                client.guestAccounts!!.continueAsGuest()
            } catch (cause: CancellationException) {
                // re-throw to maintain structured concurrency
                throw cause
            } catch (_: Throwable) {
                // any unexpected exception is treated as a failed attempt
                FailedState("unexpected")
            }
        // Logging happens only in debug mode and skips the AuthNone outcome; the result is
        // returned unchanged either way.
        if (debug && result != AuthNone) {
            val status = GuestStatusKeys.toStatusKey(result)
            client.logEvent("guest_account", mapOf("result" to status, "trigger" to trigger))
        }
        return result
    }

    /**
     * Returns false when there is no flag or when the wait outlasts timeoutMs; true only if the
     * block yields a non-null value in time.
     */
    suspend fun awaitTimeout(
        timeout: kotlinx.coroutines.flow.StateFlow<*>?,
        timeoutMs: Long,
    ): Boolean {
        // without a flag there is nothing to wait for
        if (timeout == null) return false
        // null means the wait timed out
        @Suppress("UNCHECKED_CAST") return withTimeoutOrNull(timeoutMs, SuspendBlock(timeout, null, 5) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) != null
    }

    @JvmStatic
    fun mapResult(
        result: AuthOutcome,
        fallbackMessage: String,
    ): HintMessage {
        // Erfolg ohne Hinweis
        if (result.isSuccess()) return NoPrompt
        return when (result) {
            is FailedState -> {
                // Transient codes and any reason beginning "create_http_5", e.g.
                // "create_http_503", are checked first and stay silent; only unmatched failures
                // get the retry flag.
                if (result.reason in AuthErrorCodes.transientErrorCodes ||
                    result.reason.startsWith("create_http_5")
                ) {
                    HiddenPrompt
                } else if (result.reason == "guest_accounts_unavailable") {
                    LoginPrompt(fallbackMessage, false, false)
                } else {
                    LoginPrompt("guest.error.failed", true, false)
                }
            }
            is RateLimitedState ->
                LoginPrompt("guest.error.rateLimited", false, false)
            // Alle übrigen Ausgänge zeigen den Standardtext
            else -> LoginPrompt(fallbackMessage, false, false)
        }
    }

    suspend fun resolveGuestLogin(
        result: AuthOutcome,
        fallbackMessage: String,
        timeoutFlag: kotlinx.coroutines.flow.StateFlow<*>?,
        timeoutMs: Long,
    ): HintMessage {
        val mapped = mapResult(result, fallbackMessage)
        // Any non-success mapping is final; a success still ends as HiddenPrompt if the flag is
        // null or does not finish within timeoutMs.
        if (mapped != NoPrompt) return mapped
        // Auf den Abschluss innerhalb des Timeouts warten
        return if (awaitTimeout(timeoutFlag, timeoutMs)) NoPrompt else HiddenPrompt
    }
}
