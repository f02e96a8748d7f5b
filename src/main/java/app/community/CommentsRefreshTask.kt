package app.community

import androidx.compose.runtime.MutableState
import app.community2.ProfileRepository
import app.ui.common.loadProfileState

/**
 * All arguments are fixed at construction, so run() always reloads with the same slug, sort and
 * states.
 */
class CommentsRefreshTask(private val repository: ProfileRepository?, private val enabled: Boolean, private val slug: String, private val sort: String, private val profileState: MutableState<Any?>, private val errorState: MutableState<Any?>, private val loadingState: MutableState<Any?>, private val infoState: MutableState<Any?>){
    suspend fun run() {
    loadProfileState(repository, enabled, slug, sort, profileState, errorState, loadingState, infoState)
    }

}
