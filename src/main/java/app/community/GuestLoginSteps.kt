package app.community

import androidx.lifecycle.MultiStepSuspendLambda
import app.community2.CommentResult
import app.community2.ProfileRepository
import aviation.trainer.data.auth.AuthJson
import kotlin.coroutines.Continuation

// GuestLoginFlow's gate steps, which the first commit names and holds nowhere.

/** The gate's load step: posts the comment (MultiStepSuspendLambda case 4) of [questionId] in [language]. */
internal class LoadItemLambda(
    private val questionId: String,
    private val text: String,
    private val language: String,
    private val repository: ProfileRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> CommentResult {
    override suspend fun invoke(): CommentResult =
        MultiStepSuspendLambda(text, questionId, language, repository).invoke(null) as CommentResult
}

/** The gate's verify step (kind 0): continue as guest once more, so the guest engine sends the device proof. */
internal class SignInStage(
    private val credentials: AuthJson,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = credentials.continueAsGuest().isSuccess()
}
