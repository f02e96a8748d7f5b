/*
 * Mirrors Supabase session status changes into the owner's _authState. An authenticated session
 * with a user becomes an AuthenticatedState tagged with its sign-in provider, and
 * not-authenticated becomes LoggedOutState. Refresh failures and initialization leave the state as
 * it was.
 */
package app.auth

import app.model.AuthProvider
import app.model.AuthenticatedState
import app.model.LoggedOutState
import app.auth.SupabaseAuthRepository.Companion.toUserProfile
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStatusCollector(
    private val owner: SupabaseAuthRepository) : FlowCollector<SessionStatus> {

    override suspend fun emit(value: SessionStatus) {
        val current = owner._authState.value
        owner._authState.value = when (value) {
            is SessionStatus.Authenticated -> {
                val supabaseUser = value.session.user
                if (supabaseUser != null) {
                    AuthenticatedState(
                        supabaseUser.toUserProfile(),
                        when (
                            supabaseUser.appMetadata?.get("provider")
                                ?.toString()
                                ?.trim('"')
                        ) {
                            "google" -> AuthProvider.GOOGLE
                            "apple" -> AuthProvider.APPLE
                            else -> AuthProvider.EMAIL
                        }
                    )
                } else {
                    // A session without a user keeps the previous state rather than logging out.
                    current
                }
            }
            is SessionStatus.NotAuthenticated -> {
                LoggedOutState
            }
            is SessionStatus.RefreshFailure, is SessionStatus.Initializing -> {
                // A failed refresh does not log the user out, and the current state stays until
                // NotAuthenticated arrives.
                current
            }
        }
    }
}
