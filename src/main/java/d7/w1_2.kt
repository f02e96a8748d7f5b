/*
 * Adapts CommentsSignInHintTask's suspending run to the two-argument function that LaunchedEffect
 * calls. The constructor narrows the untyped states to the task's types and builds the task once.
 * Each invoke then starts the task's run with the given completion and ignores the scope.
 */
package d7

import androidx.compose.runtime.MutableState
import app.community.CommentsSignInHintTask
import app.community.HintMessage
import app.community2.ProfileRepository
import app.startup.SessionManager
import aviation.trainer.AviationApplication
import aviation.trainer.data.community.MyProfile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The comments sheet's reload effect: the suspend block LaunchedEffect(reloadCounter) runs, the sign-in hint and
 * profile load of CommentsSignInHintTask (its twelve arguments in the same order).
 */
@Suppress("UNCHECKED_CAST")
class w1_2(
    canLoad: Boolean,
    session: SessionManager,
    application: AviationApplication,
    inputMode: MutableState<Any?>,
    profileState: MutableState<Any?>,
    repository: ProfileRepository?,
    canPost: Boolean,
    communityId: String,
    language: String,
    commentsState: MutableState<Any?>,
    emptyState: MutableState<Any?>,
    loadedState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : jd.p_2 {
    /**
     * These casts are unchecked because generic types are erased at run time. A state holding a
     * value of another type fails only when the task reads it, with a ClassCastException.
     */
    private val task = CommentsSignInHintTask(canLoad, session, application, inputMode as MutableState<HintMessage>,
        profileState as MutableState<MyProfile?>, repository, canPost, communityId, language,
        commentsState as MutableState<String?>, emptyState as MutableState<Boolean>, loadedState as MutableState<String?>)

    /**
     * Returns the task's result, or COROUTINE_SUSPENDED when run suspends, in which case
     * completion is resumed once run ends.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        task::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
