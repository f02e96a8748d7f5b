/*
 * Continuation object for AuthJson.createGuest; besides label and result it exposes mutable fields
 * for an OfferKind step, an email, a StoredGuest and an isNew flag.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import aviation.trainer.data.auth.StoredGuest;
import coroutines.ContinuationImpl;

public final class GuestCreateContinuation extends ContinuationImpl {
   public OfferKind step;

   public final AuthJson authJson;
   public String email;
   public int label;
   public Object result;
   public StoredGuest guest;
   public boolean isNew;

   public GuestCreateContinuation(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // On resumption it stores the value, sets label's sign bit (0 becomes -2147483648) and hands
      // itself to createGuest along with false and null.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.authJson.createGuest(false, null, this);
   }
}
