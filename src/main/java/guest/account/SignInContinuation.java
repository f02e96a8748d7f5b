/*
 * Resumption frame for TaggedHolder.requestIntegrityToken. It stores the resumed value, sets the
 * top bit of flags and calls requestIntegrityToken again with this frame.
 */
package guest.account;

import app.trainer.core.TaggedHolder;

import coroutines.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final TaggedHolder target;

    public SignInContinuation(TaggedHolder taggedHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.target = taggedHolder;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return target.requestIntegrityToken(this);
    }
}
