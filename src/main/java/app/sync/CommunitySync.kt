package app.sync

import app.community2.UserActionCoroutine
import app.community2.UsernameUpdated
import aviation.trainer.AviationApplication

/** The community name sent to the server (CommunityOptInTask.runFetch): true when the server took it. */
object CommunitySync {
    suspend fun submit(app: AviationApplication, name: String): Boolean {
        val repository = app.sessionManager.profileRepository ?: return false
        return UserActionCoroutine(1, name, repository).updateUsername() == UsernameUpdated
    }
}
