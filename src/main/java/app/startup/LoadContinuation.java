/*
 * Resume state for StateCollector.load. Each resume saves the value in result, sets the top bit of
 * label, and re-enters load with a null first argument and itself.
 */
package app.startup;

import app.sync.StateCollector;

public final class LoadContinuation extends zc.c_2 {
    public int state;
    public Object result;
    public int label;
    public final StateCollector owner;

    public LoadContinuation(StateCollector stateCollector, xc.d_2 continuation) {
        super(continuation);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
