/*
 * Resume point for CommentAuthGate.resolveSignIn. invokeSuspend saves the resumed value, sets the
 * sign bit of label, and calls resolveSignIn again with itself.
 */
package app.community;

import zc.ContinuationImpl;

public final class LoadingContinuation extends ContinuationImpl {
    public final CommentAuthGate owner;
    public Object result;
    public CommunityHints entry;
    public int label;

    public LoadingContinuation(CommentAuthGate owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.resolveSignIn(this);
    }
}
