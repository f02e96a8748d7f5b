/*
 * Continuation object for AuthJson.signOut: resuming saves the value, sets label's top bit and
 * calls signOut(false, this), returning its result.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import coroutines.ContinuationImpl;

public final class SignOutContinuation2 extends ContinuationImpl {
   public Object result;
   public final AuthJson authJson;
   public int label;

   public SignOutContinuation2(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.authJson.signOut(false, this);
   }
}
