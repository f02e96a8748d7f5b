package app.community

import androidx.compose.runtime.MutableState
import app.community2.ProfileRepository
import app.profile.loadProfileState
import aviation.trainer.data.community.MyProfile

/**
 * All arguments are fixed at construction, so run() always reloads with the same slug, sort and
 * states.
 */
class CommentsRefreshTask(private val repository: ProfileRepository, private val enabled: Boolean, private val slug: String, private val sort: String, private val profileState: MutableState<MyProfile?>, private val errorState: MutableState<String?>, private val loadingState: MutableState<Boolean>, private val infoState: MutableState<String?>){
    suspend fun run() {
    loadProfileState(repository, enabled, slug, sort, profileState, errorState, loadingState, infoState)
    }

}
