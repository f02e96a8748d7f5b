package account.ui

/** The data-class copy LoginEmailSubmitter changes the form state with (LoginUiState is a Java class here). */
fun LoginUiState.copy(
    email: String = this.email,
    password: String = this.password,
    isLoading: Boolean = this.isLoading,
    errorMessage: String? = this.errorMessage,
    infoMessage: String? = this.infoMessage,
    keepProgress: Boolean = this.keepProgress,
) = LoginUiState(email, password, isLoading, errorMessage, infoMessage, keepProgress)
