/*
 * Packages eight profile-loading inputs as a suspend function of a CoroutineScope, so the task can
 * be launched as a coroutine body; invoking it runs one reload through loadProfileState.
 */
package app.community

import androidx.compose.runtime.MutableState
import app.community2.ProfileRepository
import app.ui.common.loadProfileState
import kotlinx.coroutines.CoroutineScope

class CommentsRefreshTask(private val repository: ProfileRepository?, private val enabled: Boolean, private val slug: String, private val sort: String, private val profileState: MutableState<Any?>, private val errorState: MutableState<Any?>, private val loadingState: MutableState<Any?>, private val infoState: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {

    /** The suspend lambda's shape SubmitAuthAction (variants 0 and 1) launches: the eight values, a continuation, its mode (1 or 2; both reload). */
    constructor(
        repository: ProfileRepository?, enabled: Boolean, slug: String, sort: String, profileState: MutableState<Any?>,
        errorState: MutableState<Any?>, loadingState: MutableState<Any?>, infoState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") mode: Int,
    ) : this(repository, enabled, slug, sort, profileState, errorState, loadingState, infoState)

    /**
     * The scope is ignored, so launching this object and calling run directly do the same thing.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
    // The fields go through unchanged and in constructor order; a null repository or a false flag
    // is not checked here.
    loadProfileState(repository, enabled, slug, sort, profileState, errorState, loadingState, infoState)
    }

}
