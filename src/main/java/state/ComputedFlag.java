/*
 * Brush that reads StateSource afresh on each call. With kind 0 it returns the negated source as a
 * float. Kind 1 tests source below threshold, and any other kind tests source above zero.
 */
package state;

import jd.Brush;

import r.StateSource;

public final class ComputedFlag implements Brush {
    public final int kind;
    public final StateSource state;

    public ComputedFlag(StateSource state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return -(float) state.source.read();
            case 1: return state.source.read() < state.threshold.read();
            default: return state.source.read() > 0;
        }
    }
}
