package app.auth;

public abstract class AuthOutcome {
   /**
    * True for ErrorOutcome and any subclass of it, false otherwise.
    */
   public boolean isError() {
      return this instanceof ErrorOutcome;
   }

   /** True for the outcomes after which a guest session exists (SuccessOutcome). */
   public boolean isSuccess() {
      return this instanceof SuccessOutcome;
   }
}
