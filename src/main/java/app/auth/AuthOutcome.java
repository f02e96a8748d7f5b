package app.auth;

public abstract class AuthOutcome {
   /**
    * True for ErrorOutcome and any subclass of it, false otherwise.
    */
   public boolean isError() {
      return this instanceof ErrorOutcome;
   }
}
