package app.auth;

/** The companion of AuthState (AuthState.Companion); it has no members. */
public final class AuthStateCompanion {
}
