package androidx.lifecycle

import app.community2.CommentFailure as CommentRejected
import app.community2.CommentSuccess as CommentPosted
import app.community2.ProfileRepository as CommunityRepository
import app.community2.CommentError
import app.community2.ErrorText
import app.community2.ProfileRepository
import aviation.trainer.data.community.CommentInsert
import aviation.trainer.data.community.MyProfile
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.util.concurrent.CancellationException
import util.Helpers

/**
 * One suspend lambda serves several unrelated jobs; caseIndex picks the body. Its app case that compiles, copied from
 * MultiStepSuspendLambda.kt: 4, posting a comment (cases 3 and 5 wait on names that exist nowhere yet; the library
 * cases stay there).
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

    override suspend fun invoke(scope: Any?): Any? =
        when (caseIndex) {
            4 -> runPostComment()
            else -> throw IllegalStateException("case $caseIndex is not built")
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
        // Cancellation is rethrown; any other exception from the profile query counts as NETWORK.
        // A missing row instead gives a null username.
        val profileError = profileResult.exceptionOrNull()
        if (profileError is CancellationException) {
            throw profileError
        }
        if (profileError != null) {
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
}

/** The server's pilot name for a guest (resolvePilotName asks for one, then reads the profile's username). */
private suspend fun CommunityRepository.assignUsername(userId: String): String? = resolvePilotName(userId)

/** The error's text as the comment rules match it (ErrorText.describe). */
private fun ProfileRepository.Companion.errorMessage(error: Throwable): String = ErrorText.describe(error)
