package app.auth

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * While the session status is [SessionStatus.Initializing], waits up to [timeoutInitializing] ms
 * for it to change, then returns the current status.
 */
internal suspend fun SupabaseClient.awaitSessionInitialized(
    timeoutInitializing: Long
): SessionStatus {
    when (auth.sessionStatus.value) {
        is SessionStatus.Initializing -> {
            // On timeout the null result is ignored, so the returned status may still be
            // Initializing.
            withTimeoutOrNull(timeoutInitializing) {
                auth.sessionStatus.first { it !is SessionStatus.Initializing }
            }
        }
        else -> Unit
    }
    // The status is read again so both paths return the latest value.
    return auth.sessionStatus.value
}
