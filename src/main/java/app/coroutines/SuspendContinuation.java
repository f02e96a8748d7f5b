/*
 * Continuation used by SessionStore.scroll, whose fields keep the dispatch mode, block, result and
 * label across a suspension. invokeSuspend stores the resumed result, sets the top bit of label
 * and calls scroll again with null mode and block, passing this continuation.
 */
package app.coroutines;

import app.gestures.DispatchMode;

import app.continuations.ContinuationImpl;
import app.continuations.SuspendLambda;

public final class SuspendContinuation extends ContinuationImpl {

    public final SessionStore pager;
    public DispatchMode mode;
    public SuspendLambda block;
    public Object result;
    public int label;

    public SuspendContinuation(SessionStore pager, ContinuationImpl continuation) {
        super(continuation);
        this.pager = pager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.pager.scroll(null, null, this);
    }
}
