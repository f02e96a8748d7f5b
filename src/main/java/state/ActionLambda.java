/*
 * Function1 whose behaviour is fixed by kind at construction. Kind 0 casts its input to String and
 * gives it to onValue, or calls onStart when onValue is null, then returns Unit. Kind 1 returns a
 * new ScopeAction built from onStart, the input as a ScopeReceiver, and onValue.
 */
package state;

import jd.Brush;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import w0.ScopeAction;
import w0.ScopeReceiver;

public final class ActionLambda implements Function1 {
    public final int kind;
    public final Brush onStart;
    public final Function1 onValue;

    /**
     * Sets kind 1 and stores the third argument, not the second, as onValue.
     */
    public ActionLambda(Brush onStart, Brush onValue, Function1 onStartF1) {
        kind = 1;
        this.onStart = onStart;
        this.onValue = onStartF1;
    }

    public ActionLambda(Brush onStart, Function1 onValue) {
        kind = 0;
        this.onStart = onStart;
        this.onValue = onValue;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0: {
                String val = (String)input;
                if (onValue != null) {
                    onValue.invoke(val);
                } else {
                    if (onStart != null) {
                        onStart.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                return new ScopeAction(onStart, (ScopeReceiver) input, onValue);
            }
        }
    }
}
