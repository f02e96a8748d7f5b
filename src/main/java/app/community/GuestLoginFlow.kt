/*
 * Runs the guest login as a suspend lambda: invoke starts run, which asks CommentAuthGate for a
 * decision and writes the outcome into the Compose state holders it was given. The gate gets
 * sign-in and verify steps only when credentials exist, a load step built from the login name,
 * display name and device id, and an auth check over the session. A continue result clears the
 * message and reloads the profile fields, text results pass their key through onResult into
 * resultState, and errorState is reset on every exit.
 */
package app.community

import androidx.compose.runtime.MutableState
import app.community2.ProfileRepository
import app.coroutines.CaseInvoker
import app.startup.SessionManager
import app.ui.common.loadProfileState
import app.auth.AuthOutcome
import app.community.CommentPosted as AuthContinue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import aviation.trainer.data.auth.AuthJson

internal class GuestLoginFlow(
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
) : Function2<Any?, Any?, Any?> {
    /** As ReloadStateAction builds it: a suspend lambda, its values in the decompiled order, then its completion. */
    @Suppress("UNCHECKED_CAST")
    constructor(credentials: AuthJson?, onResult: Function1<*, *>, client: SessionManager, repository: ProfileRepository, loginName: String,
            displayName: String, deviceId: String, messageState: MutableState<*>, retryable: Boolean, emailState: MutableState<*>,
            passwordState: MutableState<*>, rememberState: MutableState<*>, loadingState: MutableState<*>, resultState: MutableState<*>,
            successState: MutableState<*>, errorState: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(client, repository, credentials, loginName, displayName, deviceId, onResult as (String) -> String,
            resultState as MutableState<String>, successState as MutableState<Boolean>, errorState as MutableState<Boolean>,
            messageState as MutableState<String>, retryable, emailState as MutableState<String>, passwordState as MutableState<String>,
            rememberState as MutableState<Boolean>, loadingState as MutableState<Boolean>)

    /**
     * Starts run directly with the given continuation, returning the suspension marker if run
     * suspends or its result otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        try {
            when (
                val result = CommentAuthGate(
                    authService = CaseInvoker(6, client) as () -> Boolean,
                    signInAction =
                        if (credentials != null) {
                            // Without credentials both the sign-in and verify steps are null,
                            // leaving the gate only the auth check and the load step.
                            RepositoryCallLambda(client, null, 0) as suspend () -> AuthOutcome
                        } else {
                            null
                        },
                    loadAction = LoadItemLambda(loginName, displayName, deviceId, repository, null),
                    verifyAction =
                        if (credentials != null) {
                            SignInStage(credentials, null, 0)
                        } else {
                            null
                        },
                ).loadComments()
            ) {
                // CommentPosted is imported under the alias AuthContinue; this branch leaves
                // resultState and successState untouched.
                AuthContinue -> {
                    messageState.value = ""
                    loadProfileState(
                        repository,
                        retryable,
                        loginName,
                        deviceId,
                        emailState,
                        passwordState,
                        rememberState,
                        loadingState,
                    )
                }

                is LoginTextState -> {
                    // onResult maps the text key to the stored string; only this branch also sets
                    // successState and returns early.
                    resultState.value = onResult(result.textKey)
                    successState.value = true
                    return
                }

                is TextKeyError -> {
                    // Same key mapping as above, but successState stays as it was.
                    resultState.value = onResult(result.textKey)
                }
            }
        } finally {
            // Runs after the early return and after any exception from the gate or profile load,
            // so errorState always ends false.
            errorState.value = false
        }
    }
}
