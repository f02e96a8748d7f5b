package app.community

import androidx.compose.runtime.MutableState
import app.community2.ProfileRepository
import app.coroutines.CaseInvoker
import app.startup.SessionManager
import app.ui.common.loadProfileState
import aviation.trainer.data.auth.AuthJson

private class GuestLoginFlow(
    private val client: SessionManager,
    private val repository: ProfileRepository,
    private val credentials: AuthJson?,
    private val loginName: String,
    private val displayName: String,
    private val deviceId: String,
    private val onResult: (String) -> String,
    private val resultState: MutableState<String>,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val messageState: MutableState<String>,
    private val retryable: Boolean,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val rememberState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            // The gate's outcome picks the path: continue loads the profile, LoginTextState shows
            // its text and marks success, and TextKeyError shows its text without marking success.
            when (
                val result = CommentAuthGate(
                    ensureAuth = CaseInvoker(6, client),
                    signIn =
                        if (credentials != null) {
                            // The sign-in and success stages exist only with credentials; without
                            // them both are null.
                            RepositoryCallLambda(client, null, 0)
                        } else {
                            null
                        },
                    fallback = LoadItemLambda(loginName, displayName, deviceId, repository, null),
                    onSuccess =
                        if (credentials != null) {
                            SignInStage(credentials, null, 0)
                        } else {
                            null
                        },
                ).loadComments()
            ) {
                AuthContinue -> {
                    // Clear any earlier message before the profile state is loaded.
                    messageState.value = ""
                    loadProfileState(
                        repository = repository,
                        retryable = retryable,
                        loginName = loginName,
                        deviceId = deviceId,
                        emailState = emailState,
                        passwordState = passwordState,
                        rememberState = rememberState,
                        loadingState = loadingState,
                    )
                }

                is LoginTextState -> {
                    resultState.value = onResult(result.textKey)
                    successState.value = true
                    // The finally block still runs after this return.
                    return
                }

                is TextKeyError -> {
                    resultState.value = onResult(result.textKey)
                }
            }
        } finally {
            // Reset on every exit, including success, error and thrown exceptions.
            errorState.value = false
        }
    }
}
