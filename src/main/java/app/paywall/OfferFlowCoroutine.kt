package app.paywall

import app.auth.SupabaseAuthRepository
import app.startup.SessionManager

/**
 * Restores the access token, refreshes the entitlements when present,
 * then calls [onFinish].
 */
suspend fun offerFlow(
    startTrialRepo: SupabaseAuthRepository,
    state: SessionManager,
    onFinish: () -> Unit,
) {
    // The token is restored before the refresh. onFinish runs even when entitlements is null.
    startTrialRepo.getOrRestoreAccessToken()
    state.entitlementRepository?.refreshInBackground()
    onFinish()
}
