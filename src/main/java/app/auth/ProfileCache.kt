package app.auth

/**
 * The guest engine's session cache as DeleteAccountLambda and SignOutLambda reach it (SupabaseAuthRepository.profileCache):
 * a refresh of the session and the pending result it keeps. Nothing in this build implements it.
 */
interface ProfileCache {
    suspend fun fetchSession(forceRefresh: Boolean)

    var pendingResult: Any?
}

/** Runs [block] and drops what it throws: a side step whose failure must not change the caller's result. */
internal inline fun ignore(block: () -> Unit) {
    runCatching(block)
}
