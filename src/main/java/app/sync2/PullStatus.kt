package app.sync2

/** Where the account's first pull stands: running, done, or failed with the last error's text. */
sealed interface PullStatus

data object PullRunning : PullStatus

data object PullDone : PullStatus

data class PullFailed(val message: String) : PullStatus
