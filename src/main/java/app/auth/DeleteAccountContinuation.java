/*
 * Continuation object for AuthJson.deleteAccount: resuming it saves the incoming value in result
 * and calls deleteAccount again, with null arguments and itself as continuation.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import coroutines.ContinuationImpl;

public final class DeleteAccountContinuation extends ContinuationImpl {
   public Object result;
   public final AuthJson authJson;
   public int label;

   public DeleteAccountContinuation(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only bit 31, so label 1 becomes -2147483647 and a second OR
      // changes nothing.
      this.label |= Integer.MIN_VALUE;
      return this.authJson.deleteAccount(null, null, this);
   }
}
