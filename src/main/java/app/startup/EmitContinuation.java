/*
 * Keeps resume state for ConditionalCollector.emit. Each resume stores the value in result, sets
 * the top bit of label, and re-enters emit with a null value and itself.
 */
package app.startup;

import work.ConditionalCollector;

public final class EmitContinuation extends zc.c_2 {
    public Object result;
    public int label;
    public final ConditionalCollector owner;

    public EmitContinuation(ConditionalCollector conditionalCollector, xc.d_2 continuation) {
        super(continuation);
        this.owner = conditionalCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
