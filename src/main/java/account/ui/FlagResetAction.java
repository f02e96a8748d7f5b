/*
 * Wraps a no-argument action together with a y0_2 state holder. Depending on kind, it runs the
 * action only while the state reads false, forwards the state's string to
 * CommonUtils.recordSearchAndRun, or resets the state to FALSE or null before running the action.
 * Every kind returns b0_2.a.
 */
package account.ui;

import app.core.CommonUtils;
import jd.a_2;
import tc.b0_2;
import z0.y0_2;

public final class FlagResetAction implements a_2 {
    public final int kind;
    public final a_2 action;
    public final y0_2 state;

    public FlagResetAction(a_2 action, y0_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object obj = b0_2.a;
        switch (this.kind) {
            case 0:
                if (!CommonUtils.getBooleanValue(this.state)) {
                    this.action.invoke();
                }
                return obj;
            case 1:
                CommonUtils.recordSearchAndRun((String) this.state.getValue(), this.action);
                break;
            case 2:
                // The state is reset before the action runs, so the action already sees FALSE (or
                // null, in kinds 4 and 6).
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 4:
                this.state.setValue(null);
                this.action.invoke();
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 6:
                this.state.setValue(null);
                this.action.invoke();
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 8:
                // Unlike kind 0, kind 8 casts and unboxes the value directly, so the state must
                // hold a non-null Boolean here or a NullPointerException is thrown.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return obj;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
        }
        return obj;
    }
}
