/*
 * Lists the ways sending a comment can fail. Each constant carries in message the text key for its
 * user-facing wording, which the constructor sets once.
 */
package app.community2;

/** Fehler beim Senden eines Kommentars; message ist der Text-Schluessel. */
public enum CommentError {
    INVALID("community.comments.error.invalid"),
    NEEDS_USERNAME("community.comments.needUsername"),
    AUTH_REQUIRED("community.username.error.authRequired"),
    NETWORK("community.comments.error.network"),
    RATE_LIMITED("community.comments.error.rateLimited"),
    GUEST_UNVERIFIED("community.comments.error.guestUnverified"),
    BLOCKED("community.comments.error.blocked");

    public final String message;

    CommentError(String message) {
        this.message = message;
    }
}
