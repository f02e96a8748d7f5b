package app.auth;

/** The guest engine's outcomes after which a guest session exists (AuthOutcome.isSuccess). */
public abstract class SuccessOutcome extends AuthOutcome {
}
