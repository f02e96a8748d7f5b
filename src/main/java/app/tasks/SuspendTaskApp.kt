package app.tasks

import androidx.compose.runtime.MutableState
import app.community2.ProfileRepository as CommunityRepository
import aviation.trainer.data.community.MyProfile

/**
 * The merged suspend lambda of SuspendTask.kt, its app kind that compiles, copied from there: 26, the account
 * section's e-mail opt-in load (AccountScreenContent); its other kinds stay in that file, out of the build. The
 * decompiled caller passes (repository, flag, continuation, kind), so the repository and the flag are the first two
 * captures (SuspendTask.kt's four-value constructor shifted them by one).
 */
class SuspendTask(arg1: Any?, arg2: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val caseIndex: Int) :
    suspend (Any?) -> Any? {
    private val capturedA: Any? = arg1
    private val capturedB: Any? = arg2

    override suspend fun invoke(p1: Any?): Any? = when (caseIndex) {
        26 -> loadPeerFlag()
        else -> throw IllegalStateException("SuspendTask kind $caseIndex is not built")
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadPeerFlag(): Any? {
        val flag = capturedB as MutableState<Boolean?>
        val profile = (capturedA as CommunityRepository).myProfile() as MyProfile?
        flag.value = profile?.isPublic
        return Unit
    }
}

/** The name SuspendTask.kt calls the signed-in user's profile read by; ProfileRepository's fetchMyProfile. */
private suspend fun CommunityRepository.myProfile(): MyProfile? = fetchMyProfile()
