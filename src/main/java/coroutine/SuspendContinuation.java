/*
 * Continuation for AppUtils.awaitMainResult that keeps a State, the label and the last resumed
 * value; on resume it sets the sign bit of label and calls awaitMainResult(null, this).
 */
package coroutine;

import core.State;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.util.AppUtils;

public final class SuspendContinuation extends ContinuationImpl {
    public          Object                  result;
    public          State state;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.awaitMainResult(null, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
