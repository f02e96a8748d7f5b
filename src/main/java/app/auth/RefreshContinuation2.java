/*
 * Continuation object for AuthJson.refreshToken, with a SyncLock slot and index and count ints
 * beside label and result.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import coroutines.ContinuationImpl;
import sync.SyncLock;

public final class RefreshContinuation2 extends ContinuationImpl {
   public SyncLock step;
   public int index;
   public int count;
   public int label;
   public final AuthJson authJson;
   public Object result;

   public RefreshContinuation2(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets bit 31 of label, then returns whatever refreshToken returns for this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.authJson.refreshToken(this);
   }
}
