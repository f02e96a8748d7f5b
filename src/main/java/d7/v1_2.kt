/*
 * Adapts CommentsRefreshTask's suspending run to the two-argument function that LaunchedEffect
 * calls. The scope argument is ignored, and the given completion starts the task.
 */
package d7

import androidx.compose.runtime.MutableState
import app.community.CommentsRefreshTask
import app.community2.ProfileRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The comments sheet's load effect (kind 0): the suspend block LaunchedEffect runs, which loads the profile and the
 * comments through CommentsRefreshTask.
 */
class v1_2(
    repository: ProfileRepository?,
    canPost: Boolean,
    communityId: String,
    language: String,
    profileState: MutableState<Any?>,
    commentsState: MutableState<Any?>,
    emptyState: MutableState<Any?>,
    loadedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : jd.p_2 {
    /**
     * Built once at construction, so every invoke of this instance runs the same task with the
     * same eight values. repository may be null.
     */
    private val task = CommentsRefreshTask(repository, canPost, communityId, language, profileState, commentsState, emptyState, loadedState)

    /**
     * startCoroutineUninterceptedOrReturn runs run on the calling thread and returns either its
     * result or COROUTINE_SUSPENDED. In the second case, completion is resumed when run finishes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        task::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
