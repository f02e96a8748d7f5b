package app.startup;

public final class BoundContinuation extends zc.c_2 {
    public int state;
    public Object result;
    public int label;
    public final SessionManager owner;

    public BoundContinuation(SessionManager sessionManager, zc.c_2 continuation) {
        super(continuation);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit in label marks a resume, so creditPurchase continues from this frame rather
        // than restarting.
        return this.owner.creditPurchase(null, null, null, this);
    }
}
