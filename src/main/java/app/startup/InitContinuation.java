/*
 * Resume state for SessionManager.readEventPayload. invokeSuspend saves the resume value, sets the
 * top bit of label, and calls readEventPayload again with this object.
 */
package app.startup;

import hg.a1_2;

public final class InitContinuation extends zc.c_2 {
    public a1_2 flow;
    public Object result;
    public int label;
    public final SessionManager owner;

    public InitContinuation(SessionManager sessionManager, xc.d_2 continuation) {
        super(continuation);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readEventPayload(this);
    }
}
