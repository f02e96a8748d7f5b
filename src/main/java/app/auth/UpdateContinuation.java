/*
 * Continuation object for AuthJson.updateUser, holding a SyncLock slot and an index int.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import coroutines.ContinuationImpl;
import sync.SyncLock;

public final class UpdateContinuation extends ContinuationImpl {
   public final AuthJson authJson;
   public SyncLock step;
   public int index;
   public int label2;
   public Object result;

   public UpdateContinuation(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The flag is set on label2, the only label field here; updateUser then receives this object
      // as its continuation.
      this.label2 |= Integer.MIN_VALUE;
      return this.authJson.updateUser(this);
   }
}
