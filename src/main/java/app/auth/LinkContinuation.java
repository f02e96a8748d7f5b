/*
 * Continuation object for AuthJson.linkIdentity, holding a SyncLock, an OfferKind step and two int
 * labels.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import coroutines.ContinuationImpl;
import sync.SyncLock;

public final class LinkContinuation extends ContinuationImpl {
   public SyncLock session;
   public OfferKind step;
   public int label2;
   public final AuthJson authJson;

   public Object result;
   public int label;

   public LinkContinuation(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign-bit flag goes on label2, not label; label keeps its value while linkIdentity is
      // re-entered with null and this object.
      this.label2 |= Integer.MIN_VALUE;
      return this.authJson.linkIdentity(null, this);
   }
}
