/*
 * Immutable pair of a session token and a GuestProof user, both nullable; the shared EMPTY
 * instance sets both to null.
 */
package app.auth;

public final class AuthState {
   public static final AuthStateCompanion Companion = new AuthStateCompanion();
   public static final AuthState EMPTY = new AuthState(null, null);
   public final GuestProof user;

   public final String token;

   public AuthState(String token, GuestProof user) {
      this.token = token;
      this.user = user;
   }
}
