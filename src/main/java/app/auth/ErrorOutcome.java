package app.auth;

/** The guest engine's outcomes that are errors (AuthOutcome.isError): the server or the store refused. */
public abstract class ErrorOutcome extends AuthOutcome {
}
