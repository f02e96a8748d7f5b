/*
 * Chooses the comments sign-in hint when enabled and may load the profile of a user who is already
 * signed in. Auth state and the cached profile are read first, before the guest-account step can
 * change them, and auth is read again afterwards for the email check. The profile is loaded only
 * when the user was signed in at the start, the email passes the check, the session succeeded, and
 * neither the cached nor the current profile has a username.
 */
package app.community

import androidx.compose.runtime.MutableState
import aviation.trainer.AviationApplication
import aviation.trainer.data.community.MyProfile
import app.model.AuthenticatedState
import app.community2.ProfileRepository
import app.ui.common.loadProfileState
import app.startup.SessionManager
import util.Helpers.needsGeneratedName as isEligibleEmail
import app.community.HintMessage as SignInHintState
import app.community.EmptyState as ContentEmptyState
import app.community.GuestAccountService as CommunityHints

class CommentsSignInHintTask(private val enabled: Boolean, private val client: SessionManager, private val app: AviationApplication, private val hintState: MutableState<SignInHintState>, private val accountState: MutableState<MyProfile?>, private val repository: ProfileRepository?, private val profileEnabled: Boolean, private val slug: String, private val sort: String, private val errorState: MutableState<String?>, private val loadingState: MutableState<Boolean>, private val infoState: MutableState<String?>){
    suspend fun run() {
        if (!enabled) { return }
        val signedIn = client.authRepository?.authState?.value as? AuthenticatedState
        val loggedIn = signedIn != null
        val cachedProfile = client.myProfile.value
        val cachedUsername = cachedProfile?.username
        // The cached profile already belongs to this user and has a username
        val hasUsername = cachedProfile != null && cachedProfile.id == signedIn?.user?.id && cachedUsername != null && !cachedUsername.isBlank()
        // A signed-out user first sees the empty state while refreshProof runs, and the
        // guest-account result then replaces it.
        if (!loggedIn) {
            hintState.value = ContentEmptyState
            app.refreshProof()
        }
        val session = CommunityHints.createGuestAccount(client, !loggedIn, "comments")
        hintState.value = CommunityHints.resolveGuestLogin(session, "community.comments.signInHint", client.authRepository?.authState, 3000L)
        val current = client.authRepository?.authState?.value as? AuthenticatedState
        val eligible = current != null && isEligibleEmail(current.user.email)
        // loggedIn is the starting snapshot, so a user who was signed in only by the guest step
        // returns here.
        if (!loggedIn || !eligible || !session.isSuccess() || hasUsername) { return }
        val username = accountState.value?.username
        if (username != null && !username.isBlank()) { return }
        loadProfileState(repository, profileEnabled, slug, sort, accountState, errorState, loadingState, infoState)
    }
}
