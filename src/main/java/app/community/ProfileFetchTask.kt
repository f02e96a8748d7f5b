package app.community

import androidx.compose.runtime.MutableState
import aviation.trainer.data.community.MyProfile
import app.community2.ProfileRepository
import app.community2.ProfileResult
import app.community2.UserActionCoroutine
import app.community2.UsernameUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ProfileFetchTask(private val repository: ProfileRepository, private val query: String, private val callback: (ProfileResult) -> Unit, private val target: MutableState<MyProfile?>) : suspend (CoroutineScope) -> Unit {
    /** As LaunchedAction launches it: the completion is the coroutine's own, the mode (0 or 1) changes nothing here. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(repository: ProfileRepository, query: String, callback: Function1<*, *>, target: MutableState<*>, completion: Continuation<*>?, mode: Int) :
        this(repository, query, callback as (ProfileResult) -> Unit, target as MutableState<MyProfile?>)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The name is set through the username update; on success the own profile is read again.
        val result = withContext(Dispatchers.Default) { UserActionCoroutine(1, query, repository).updateUsername() }
        if (result == UsernameUpdated) { target.value = repository.fetchMyProfile() }
        callback(result)
    }
}
