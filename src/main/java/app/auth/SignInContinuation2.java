/*
 * Continuation object for AuthJson.signIn, with slots for an OfferKind and a LoadedResult beside
 * label and result.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import coroutines.ContinuationImpl;

public final class SignInContinuation2 extends ContinuationImpl {
   public OfferKind guest;
   public final AuthJson authJson;
   public int label;
   public LoadedResult step;
   public Object result;

   public SignInContinuation2(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORs label with Integer.MIN_VALUE, so label 2 becomes -2147483646, before signIn is called
      // again with null and this object.
      this.label |= Integer.MIN_VALUE;
      return this.authJson.signIn(null, this);
   }
}
