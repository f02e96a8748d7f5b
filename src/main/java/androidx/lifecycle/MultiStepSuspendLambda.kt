package androidx.lifecycle

import account.AccountService
import android.util.Log
import androidx.compose.runtime.MutableState
import app.AppServices
import aviation.trainer.data.community.CommentInsert
import aviation.trainer.data.community.MyProfile
import app.community2.CommentError
import community.CommentPosted
import community.CommentRejected
import community.CommunityRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import redeem.RedeemFailed
import redeem.RedeemRepository
import redeem.RedeemSucceeded
import result.ApiFailure
import result.ApiSuccess
import util.Helpers

/**
 * One suspend lambda serves several unrelated jobs. caseIndex picks the body, and each constructor
 * packs its arguments into the same seven slots in a different order.
 */
@Suppress("UNCHECKED_CAST")
class MultiStepSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val receiver: Any?,
    private val value: Any?,
    private val owner: Any?,
    private val callback: Any?,
    private val context: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    constructor(
        text: String,
        questionId: String,
        language: String,
        repository: CommunityRepository
    ) : this(null, null, null, text, repository, questionId, language, 4)


    /**
     * Any caseIndex other than 0 to 6 runs the mutex bridge. Cases 2, 3 and 5 can only be reached
     * through the primary constructor. The library bodies (0 lifecycle start, 1 image fetch, 2 image cache write,
     * 6 animator scale, the mutex bridge) are in MultiStepSuspendLambdaLib.kt with their constructors.
     */
    override suspend fun invoke(scope: Any?): Any? =
        when (caseIndex) {
            3 -> runRedeem()
            4 -> runPostComment()
            5 -> runDeleteAccount()
            else -> throw IllegalArgumentException("MultiStepSuspendLambda case $caseIndex is not in the build")
        }

    private suspend fun runRedeem(): Any? {
        val services = receiver as AppServices
        val translate = second as (String) -> String
        val message = callback as MutableState<Pair<String, Boolean>>
        val loading = context as MutableState<Boolean>
        val code = (value as MutableState<String>).value
        when (val outcome = (first as RedeemRepository).redeem(code)) {
            is RedeemSucceeded -> {
                (owner as MutableState<Boolean>).value = true
                // The second value marks an error: false here, true on failure.
                message.value = Pair(translate("redeem.success"), false)
                services.entitlementSync?.sync()
                services.usageStore?.refreshCount()
            }
            is RedeemFailed -> {
                message.value = Pair(translate(outcome.reason.messageKey), true)
            }
        }
        // Cleared after either outcome.
        loading.value = false
        return Unit
    }

    private suspend fun runPostComment(): Any? {
        val repository = owner as CommunityRepository
        val body = (value as String).trim()
        // The length is measured after trimming. 2000 characters pass, 2001 are rejected, and
        // whitespace alone is empty.
        if (body.isEmpty() || body.length > 2000) {
            return CommentRejected(CommentError.INVALID)
        }
        // Without a signed-in user no network call is made.
        val userId = repository.client.auth.currentUserOrNull()?.id
            ?: return CommentRejected(CommentError.AUTH_REQUIRED)
        val profileResult = runCatching {
            repository.client.postgrest.from("profiles").select(Columns.ALL) {
                filter { eq("id", userId) }
                limit(1)
            }.decodeList<MyProfile>().firstOrNull()
        }
        // Any exception from the profile query counts as NETWORK. A missing row instead gives a
        // null username.
        if (profileResult.exceptionOrNull() != null) {
            return CommentRejected(CommentError.NETWORK)
        }
        val username = profileResult.getOrNull()?.username
        if (username == null || username.isBlank()) {
            val email = repository.client.auth.currentUserOrNull()?.email
            // A name is generated only when needsGeneratedName accepts the email. Otherwise a
            // blank username is rejected as NEEDS_USERNAME.
            val generated = if (!Helpers.needsGeneratedName(email)) {
                null
            } else {
                repository.assignUsername(userId)
            }
            if (generated == null || generated.isBlank()) {
                return CommentRejected(CommentError.NEEDS_USERNAME)
            }
        }
        val questionId = callback as String
        val language = context as String
        val insertResult = runCatching {
            repository.client.postgrest.from("question_comments")
                .insert(CommentInsert(questionId, userId, language, body))
        }
        // No exception means the insert succeeded.
        val error = insertResult.exceptionOrNull() ?: return CommentPosted
        // Cancellation is rethrown so that it is not reported as a rejected comment.
        if (error is CancellationException) {
            throw error
        }
        val errorText = CommunityRepository.errorMessage(error)
        // The first marker found wins, so the order decides when the text contains several.
        // Unknown errors fall back to NETWORK.
        val reason = when {
            errorText.contains("comment_blocked") -> CommentError.BLOCKED
            errorText.contains("guest_unverified") -> CommentError.GUEST_UNVERIFIED
            errorText.contains("comment_rate_limited") -> CommentError.RATE_LIMITED
            else -> CommentError.NETWORK
        }
        return CommentRejected(reason)
    }

    private suspend fun runDeleteAccount(): Any? {
        when (val outcome = (first as AccountService).deleteAccount()) {
            is ApiSuccess -> {
                (value as MutableState<Boolean>).value = true
                (owner as MutableState<Boolean>).value = false
                (second as AppServices).entitlementSync?.sync()
            }
            is ApiFailure -> {
                val message = outcome.message
                Log.w("Settings", "Konto loeschen fehlgeschlagen: " + message)
                val translate = receiver as (String) -> String
                // Looks for a network error in at most 8 levels of causes, then in the message.
                var cause = outcome.cause
                var depth = 0
                var networkFailure = false
                // The depth limit bounds the walk even for a cyclic cause chain. At most 8
                // throwables are checked, starting with the cause itself.
                while (cause != null && depth < 8) {
                    // Matching the simple name accepts an HttpRequestException from any package.
                    if (cause is IOException || cause.javaClass.simpleName == "HttpRequestException") {
                        networkFailure = true
                        break
                    }
                    cause = cause.cause
                    depth++
                }
                if (!networkFailure) {
                    // Locale.ROOT keeps lowercasing independent of the device locale.
                    val lower = message.lowercase(Locale.ROOT)
                    networkFailure = lower.contains("unable to resolve host") ||
                        lower.contains("timeout") ||
                        lower.contains("timed out") ||
                        lower.contains("failed to connect") ||
                        lower.contains("network is unreachable")
                }
                val key = if (networkFailure) "redeem.error.network" else "settings.deleteAccountError"
                (callback as MutableState<String>).value = translate(key)
                (context as MutableState<Boolean>).value = false
            }
        }
        return Unit
    }

}
