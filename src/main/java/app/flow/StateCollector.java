/*
 * Flow collector that stores each emitted value with state.setValue and returns Unit; all four
 * kind branches have the same body, so kind does not change behavior.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import z0.m1_2;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final m1_2 state;

    /**
     * Argument order is state, then kind.
     */
    public StateCollector(m1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The value is set as it arrives, with no conversion or null check.
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
