/*
 * Outcome carrying a reason string, with value equality: two Failed instances are equal exactly
 * when their reasons are equal.
 */
package app.auth;

/** A failed call with its [reason]. */
public final class Failed extends OutcomeBase {
   public final String reason;

   public Failed(String reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Failed)) {
         return false;
      } else {
         Failed failed = (Failed)other;
         // reason is dereferenced with no null check, so equals and hashCode need a non-null
         // reason.
         return !this.reason.equals(failed.reason) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      String reason = this.reason;
      // Failed("timeout") prints as Failed(reason=timeout).
      return "Failed(reason=" + reason + ")";
   }
}
