/*
 * Resume point for CommentAuthGate.runVerifyAction. invokeSuspend stores the resumed value, sets
 * label's sign bit, and re-invokes runVerifyAction with itself.
 */
package app.community;

import zc.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public final CommentAuthGate owner;
    public Object result;
    public int label;

    public PagingContinuation(CommentAuthGate owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.runVerifyAction(this);
    }
}
