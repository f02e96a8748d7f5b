package app.community2;

/** Fehler rund um den Community-Namen; message ist der Text-Schluessel. */
public enum UsernameError {
    /**
     * Each constant carries a text key; AUTH_REQUIRED has the same key as
     * CommentError.AUTH_REQUIRED.
     */
    INVALID("community.username.error.invalid"),
    TAKEN("community.username.error.taken"),
    AUTH_REQUIRED("community.username.error.authRequired"),
    NETWORK("community.username.error.network"),
    BLOCKED("community.username.error.blocked");

    public final String message;

    UsernameError(String message) {
        this.message = message;
    }
}
