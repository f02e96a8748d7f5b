package app.community

import androidx.compose.runtime.MutableState
import app.community2.ProfileRepository
import app.ui.common.loadProfileState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * All arguments are fixed at construction, so run() always reloads with the same slug, sort and
 * states.
 */
class CommentsRefreshTask(private val repository: ProfileRepository?, private val enabled: Boolean, private val slug: String, private val sort: String, private val profileState: MutableState<Any?>, private val errorState: MutableState<Any?>, private val loadingState: MutableState<Any?>, private val infoState: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    /** The suspend-lambda form SubmitAuthAction launches (its variants 0 and 1 give modes 1 and 2; both run the reload). */
    constructor(repository: ProfileRepository?, enabled: Boolean, slug: String, sort: String, profileState: MutableState<Any?>, errorState: MutableState<Any?>, loadingState: MutableState<Any?>, infoState: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") mode: Int) :
        this(repository, enabled, slug, sort, profileState, errorState, loadingState, infoState)

    suspend fun run() {
    loadProfileState(repository, enabled, slug, sort, profileState, errorState, loadingState, infoState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
