/*
 * Continuation object for GuestAuthService.fetchCommunityStatus, with an AttestationJson slot;
 * resuming stores the value, sets label's top bit and calls fetchCommunityStatus with itself.
 */
package app.auth;

import coroutines.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
   public int label;
   public AttestationJson step;
   public final GuestAuthService service;
   public Object result;

   public ResolveContinuation(GuestAuthService service, ContinuationImpl completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.service.fetchCommunityStatus(this);
   }
}
