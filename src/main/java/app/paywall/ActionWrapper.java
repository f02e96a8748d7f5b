/*
 * Wraps a zero-argument action so that calling it runs the action exactly once and returns a value
 * chosen by an integer kind fixed at construction. Kinds 0 through 27 return Unit.a, kind 28
 * returns the action's numeric result clamped to [0, 1] as a Float, and any other kind returns
 * Boolean.TRUE.
 */
package app.paywall;

import tc.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Implements jd.Function0 while holding a kotlin Function0, so callers of the jd interface get the
 * wrapped action plus a kind-specific result.
 */
public final class ActionWrapper implements jd.Function0 {
    /**
     * Negative values take the default branch too, so they return Boolean.TRUE just like values
     * above 28.
     */
    public final int kind;
    /**
     * For kind 28 this must return a Number, because the result is cast before clamping; for every
     * other kind its result is discarded.
     */
    public final Function0 action;

    public ActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.a;
            case 1:
                this.action.invoke();
                return Unit.a;
            case 2:
                this.action.invoke();
                return Unit.a;
            case 3:
                this.action.invoke();
                return Unit.a;
            case 4:
                this.action.invoke();
                return Unit.a;
            case 5:
                this.action.invoke();
                return Unit.a;
            case 6:
                this.action.invoke();
                return Unit.a;
            case 7:
                this.action.invoke();
                return Unit.a;
            case 8:
                this.action.invoke();
                return Unit.a;
            case 9:
                this.action.invoke();
                return Unit.a;
            case 10:
                this.action.invoke();
                return Unit.a;
            case 11:
                this.action.invoke();
                return Unit.a;
            case 12:
                this.action.invoke();
                return Unit.a;
            case 13:
                this.action.invoke();
                return Unit.a;
            case 14:
                this.action.invoke();
                return Unit.a;
            case 15:
                this.action.invoke();
                return Unit.a;
            case 16:
                this.action.invoke();
                return Unit.a;
            case 17:
                this.action.invoke();
                return Unit.a;
            case 18:
                this.action.invoke();
                return Unit.a;
            case 19:
                this.action.invoke();
                return Unit.a;
            case 20:
                this.action.invoke();
                return Unit.a;
            case 21:
                this.action.invoke();
                return Unit.a;
            case 22:
                this.action.invoke();
                return Unit.a;
            case 23:
                this.action.invoke();
                return Unit.a;
            case 24:
                this.action.invoke();
                return Unit.a;
            case 25:
                this.action.invoke();
                return Unit.a;
            case 26:
                this.action.invoke();
                return Unit.a;
            case 27:
                this.action.invoke();
                return Unit.a;
            case 28:
                // Clamps the supplied value to the range [0, 1].
                float floatValue = ((Number) this.action.invoke()).floatValue();
                // Example: -0.3 becomes 0.0 here, 1.7 is capped to 1.0 on the return line, 0.4
                // comes back unchanged, and NaN fails both comparisons so it is returned as NaN.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
            // Reached for any kind outside 0 to 28; the action still runs before Boolean.TRUE is
            // returned.
            default:
                this.action.invoke();
                return Boolean.TRUE;
        }
    }
}
