package app.auth;

/** The result of loading the guest (LoadedResult: the guest; ErrorResult2: the outcome that stopped it). */
public interface AuthResult {
}
