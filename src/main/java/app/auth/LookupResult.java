package app.auth;

/** The result of looking the kept guest up (GuestResult). */
public interface LookupResult {
}
