/*
 * Continuation object for AuthJson.refreshSession: on resume it keeps the value in result, sets
 * bit 31 of label and returns what refreshSession(this) returns.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import coroutines.ContinuationImpl;

public final class SessionRefreshContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AuthJson authJson;

   public SessionRefreshContinuation(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.authJson.refreshSession(this);
   }
}
