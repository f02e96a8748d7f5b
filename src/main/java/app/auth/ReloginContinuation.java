/*
 * Continuation object for AuthJson.relogin, holding a VerdictCache, a SyncLock, an AnsweredState
 * and several ints and objects; the resumed value goes into currentEvent, not into a result field.
 */
package app.auth;

import guest.account.VerdictCache;
import aviation.trainer.data.auth.AuthJson;
import coroutines.ContinuationImpl;
import sync.SyncLock;

public final class ReloginContinuation extends ContinuationImpl {
   public int step;

   public VerdictCache verdictCache;
   public Object currentEvent;
   public final AuthJson authJson;
   public String isLoading;
   public boolean refreshing;
   public boolean force;
   public SyncLock subscribers;

   public int label;

   public Object message;
   public AnsweredState count;
   public int outcome;
   public int label2;

   public ReloginContinuation(AuthJson authJson, ContinuationImpl completion) {
      super(completion);
      this.authJson = authJson;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.currentEvent = result;
      // The sign-bit flag goes on label2, leaving label and the other ints untouched; relogin is
      // then re-entered with false and this object.
      this.label2 |= Integer.MIN_VALUE;
      return this.authJson.relogin(false, this);
   }
}
