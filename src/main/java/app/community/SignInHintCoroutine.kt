package app.community

import androidx.compose.runtime.MutableState
import app.accounts.isAnonymousProvider
import app.core.ui.SessionState
import app.model.AuthenticatedState
import aviation.trainer.AviationApplication
import aviation.trainer.data.community.MyProfile
import kotlinx.coroutines.CoroutineScope

/**
 * Community sign-in nudge: creates a guest account when nobody is signed in,
 * shows the resolved hint and bumps the hint counter for a signed-in user
 * whose profile has no display name yet.
 */
class SignInHintCoroutine(
    private val showHint: Boolean,
    private val viewModel: SessionState,
    private val application: AviationApplication,
    private val loginState: MutableState<Any?>,
    private val profileState: MutableState<MyProfile?>,
    private val hintCount: MutableState<Int>,
) : suspend CoroutineScope.() -> Unit {

    /**
     * The whole run does nothing unless the hint is meant to be shown.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        if (!showHint) return

        // Signed in, and does the stored profile of that user already
        // carry a display name?
        val loggedIn = viewModel.api?.authState?.value as? AuthenticatedState
        val isSignedIn = loggedIn != null
        // The stored profile counts as complete only when it belongs to the user signed in at the
        // start and has a non-blank display name.
        val storedProfile = viewModel.myProfile.value
        val profileComplete = storedProfile != null &&
            storedProfile.id == loggedIn?.user?.id &&
            !storedProfile.displayName.isNullOrBlank()

        if (!isSignedIn) {
            // Loading is shown before the guest sign-in starts, so the UI covers the whole wait.
            loginState.value = HintLoading
            application.beginGuestSignIn()
        }

        // The flag is true only when nobody was signed in before this run.
        val outcome = GuestAccountService.createGuestAccount(viewModel, !isSignedIn, "community")

        loginState.value = GuestAccountService.resolveGuestLogin(
            outcome,
            "community.signInHint",
            viewModel.api?.authState,
            3_000L,
        )

        // Auth state is read again because the guest sign-in may have changed it since the first
        // check.
        val signedInNow = viewModel.api?.authState?.value as? AuthenticatedState
        val hintsOnThisSku = signedInNow != null && isAnonymousProvider(signedInNow.user.provider)

        if (
            isSignedIn &&
            hintsOnThisSku &&
            !outcome.isError() &&
            !profileComplete
        ) {
            // Count one more sign-in hint while the profile still has no display name.
            val displayName = profileState.value?.displayName
            if (displayName == null || displayName.isBlank()) {
                hintCount.value = hintCount.value + 1
            }
        }
    }
}
