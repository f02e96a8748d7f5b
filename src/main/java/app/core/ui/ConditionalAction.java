/*
 * Zero-argument callback whose effect depends on kind and fires only when $selected is true. Kind
 * 0 sends Unit through the EventHost's eventFlow, and any other kind runs the wrapped Function0.
 * Both paths return Unit.
 */
package app.core.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.EventHost;

public final class ConditionalAction implements Function0 {
    public final boolean $selected;
    public final int kind;
    public final Object target;

    public ConditionalAction(boolean selected, int kind, Object target) {
        this.kind = kind;
        this.$selected = selected;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                EventHost host = (EventHost) obj;
                boolean selected = this.$selected;
                Unit unit = Unit.INSTANCE;
                if (selected) {
                    // A null event flow is skipped quietly, so a host without one turns the call
                    // into a no-op.
                    hg.g0_2 events = host.eventFlow();
                    if (events != null) {
                        ((hg.n0_2) events).o(unit);
                    }
                }
                return unit;
            default:
                Function0 action = (Function0) obj;
                if (this.$selected) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
