/*
 * Submits the login form for either a sign-in (variant 0) or a sign-up (any other variant). It
 * reads the e-mail, password and keepProgress from model's UI state and writes the loading flag on
 * owner's state. Both paths turn loading on, clear both messages, trim the e-mail and call the
 * client. Both turn loading off in a finally block. A sign-up that needs confirmation stores the
 * lowercased address in pendingConfirmationEmail. A later successful sign-in with that address
 * then merges guest progress in a separately launched coroutine.
 */
package account.ui

import androidx.lifecycle.viewModelScope
import app.auth.SupabaseAuthRepository
import app.i18n.Translations
import app.model.ConfirmationPending
import app.model.Failure
import app.model.SignedIn
import app.model.Success
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * owner and model may be the same view model or two different ones. Loading is tracked on owner,
 * while form data and messages live on model.
 */
class LoginEmailSubmitter(private val variant: Int, private val owner: LoginViewModel, private val model: LoginViewModel) :
    suspend (CoroutineScope) -> Unit {

    /** The suspend lambda's shape LaunchInScopeAction builds: (owner, continuation, model, variant). */
    constructor(owner: LoginViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, model: LoginViewModel, variant: Int) :
        this(variant, owner, model)

    /**
     * Only 0 selects sign-in; every other value signs up.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (this.variant) {
            0 -> submitSignIn()
            else -> submitSignUp()
        }
    }

    private suspend fun submitSignIn() {
        val loadingState = this.owner.mutableUiState
        val state = this.model.mutableUiState
        // Old error and info messages are cleared before the request, so stale text doesn't stay
        // next to the new result.
        loadingState.value = loadingState.value.copy(isLoading = true, errorMessage = null, infoMessage = null)
        try {
            val email = state.value.email.trim()
            // The client must be a SupabaseAuthRepository, or the cast throws. The finally block
            // still resets loading in that case.
            when (val result = (this.model.client as SupabaseAuthRepository).signIn(email, state.value.password)) {
                is Success -> {
                    // Signing in with the address that was left awaiting confirmation completes the guest progress merge.
                    val pending = this.model.pendingConfirmationEmail
                    val confirmedPending = pending != null &&
                        pending == email.lowercase(Locale.ROOT) &&
                        state.value.keepProgress
                    // Any successful sign-in clears the pending address, so it can trigger a merge
                    // at most once.
                    this.model.pendingConfirmationEmail = null
                    if (confirmedPending) {
                        this.model.profileRepository?.let { repository ->
                            (this.model.coroutineScope ?: this.model.viewModelScope).launch {
                                repository.mergeGuestProgress()
                            }
                        }
                    }
                }
                is Failure -> this.model.handleFailure(result)
            }
        } finally {
            // Runs on success, failure, exception or cancellation, so the spinner never stays on.
            loadingState.value = loadingState.value.copy(isLoading = false)
        }
    }

    private suspend fun submitSignUp() {
        val loadingState = this.owner.mutableUiState
        val state = this.model.mutableUiState
        loadingState.value = loadingState.value.copy(isLoading = true, errorMessage = null, infoMessage = null)
        try {
            val email = state.value.email.trim()
            when (val result = (this.model.client as SupabaseAuthRepository).signUp(email, state.value.password)) {
                is Success -> when (val outcome = result.value) {
                    is SignedIn -> {
                        // An immediate sign-in merges right away, with no pending address
                        // involved.
                        if (state.value.keepProgress) {
                            this.model.profileRepository?.let { repository ->
                                (this.model.coroutineScope ?: this.model.viewModelScope).launch {
                                    repository.mergeGuestProgress()
                                }
                            }
                        }
                    }
                    is ConfirmationPending -> {
                        // Remembered so that the later sign-in with this address can merge the guest progress.
                        this.model.pendingConfirmationEmail =
                            if (state.value.keepProgress) email.lowercase(Locale.ROOT) else null
                        // Copying the current state keeps the other form fields and replaces only
                        // infoMessage.
                        val current = state.value
                        val template = Translations.translate(this.model.language, "login.confirmEmailSent")
                        val confirmationEmail = outcome.email
                        state.value = current.copy(
                            infoMessage = template.replace(
                                "{email}",
                                if (!confirmationEmail.isBlank()) confirmationEmail else email
                            )
                        )
                    }
                }
                is Failure -> this.model.handleFailure(result)
            }
        } finally {
            // Only isLoading is changed, so if owner and model are the same object, the info
            // message set above survives.
            loadingState.value = loadingState.value.copy(isLoading = false)
        }
    }
}
