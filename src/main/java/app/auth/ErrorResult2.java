/*
 * AuthResult that wraps a single AuthOutcome as its error.
 */
package app.auth;

public final class ErrorResult2 implements AuthResult {
   public final AuthOutcome error;

   public ErrorResult2(AuthOutcome error) {
      this.error = error;
   }
}
