/*
 * Continuation object for AuthJson.lookupGuest, with a mutable StoredGuest slot next to label and
 * result.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import aviation.trainer.data.auth.StoredGuest;
import coroutines.ContinuationImpl;

public final class GuestLookupContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public StoredGuest guest;
   public final AuthJson authJson;

   public GuestLookupContinuation(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Resuming saves the value, sets bit 31 of label and returns what lookupGuest(null, this)
      // returns.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.authJson.lookupGuest(null, this);
   }
}
