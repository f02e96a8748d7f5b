package app.auth;

/** The loading state of the guest engine (PendingState, SessionStore). */
public interface LoadState {
}
