package app.auth;

/** A state that carries an AuthOutcome (ErrorResult). */
public interface ResultState {
}
