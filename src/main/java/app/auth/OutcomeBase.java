package app.auth;

/** The outcome of securing a guest with e-mail and password (AuthJson.signUp). */
public abstract sealed class OutcomeBase permits Secured, NotGuest, EmailTaken, WeakPassword, InvalidEmail, Failed {
}
