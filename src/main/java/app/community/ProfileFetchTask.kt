package app.community

import androidx.compose.runtime.MutableState
import aviation.trainer.data.community.MyProfile
import app.community2.ProfileRepository
import app.community2.ProfileFound
import app.community2.ProfileResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileFetchTask(private val repository: ProfileRepository, private val query: String, private val callback: (ProfileResult) -> Unit, private val target: MutableState<MyProfile?>){
    suspend fun run() {
        val result = withContext(Dispatchers.Default) { repository.fetchProfile(query) }
        // Only a ProfileFound result refreshes the target. The callback gets every result, after
        // that refresh.
        if (result is ProfileFound) { target.value = repository.getUser() }
        callback(result)
    }
}
