/*
 * Saves the state that CommentAuthGate.loadComments needs between suspensions. On resumption it
 * stores the incoming result, sets the sign bit of stateBits, and calls loadComments again,
 * passing itself.
 */
package app.community;

import app.community2.CommentResult;

public final class LoadStateContinuation extends zc.c_2 {
    public int resumeLabel;
    public final CommentAuthGate owner;
    public CommentResult profile;
    public int stateBits;
    public Object result;

    public LoadStateContinuation(CommentAuthGate commentAuthGate, zc.c_2 continuation) {
        super(continuation);
        this.owner = commentAuthGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadComments(this);
    }
}
