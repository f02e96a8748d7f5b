/*
 * Continuation object whose resumption goes to GuestAuthService.getCommunityStatus: it keeps the
 * resumed value in result, sets label's top bit, and returns that call's result.
 */
package app.auth;

import coroutines.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
   public Object result;
   public final GuestAuthService service;
   public int label;

   public DeleteContinuation(GuestAuthService service, ContinuationImpl completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.service.getCommunityStatus(this);
   }
}
