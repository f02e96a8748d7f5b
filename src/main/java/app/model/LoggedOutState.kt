package app.model

/** The auth state with no signed-in user (also before the stored session is restored). */
object LoggedOutState : AuthState
