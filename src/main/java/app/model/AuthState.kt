package app.model

/** Who the app is signed in as: [AuthenticatedState] with the user's profile, or [LoggedOutState]. */
interface AuthState
