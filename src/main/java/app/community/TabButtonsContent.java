/*
 * Provides dialog button content in three modes, all passed to w0.y_2.h with a
 * DialogButtonsContent label. Modes 0 and 1 wrap onAction and enabledState in a FlagResetAction,
 * variant 5 or 6 with label 11 or 14. That wrapper is rebuilt only when the onAction check reports
 * a change. Any other mode passes onAction directly, reads enabledState as a Boolean for the third
 * argument, and uses label 21.
 */
package app.community;

import account.ui.DialogButtonsContent;
import account.ui.FlagResetAction;

public final class TabButtonsContent implements jd.p_2 {
    public final jd.a_2 onAction;
    /**
     * Modes 0 and 1 hand it to FlagResetAction. The default mode reads it as a Boolean, so it must
     * hold a non-null Boolean there.
     */
    public final z0.y0_2 enabledState;
    public final jd.l_2 labelResolver;
    /**
     * Set last in the constructor. Any value other than 0 or 1 reaches the default branch.
     */
    public final int mode;

    public TabButtonsContent(jd.a_2 action, z0.y0_2 mutableFlag, jd.l_2 function1, int mode) {
        this.mode = mode;
        this.onAction = action;
        this.enabledState = mutableFlag;
        this.labelResolver = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        switch (this.mode) {
            case 0: {
                z0.h0_2 composer = (z0.h0_2) composerArg;
                int intValue = (Integer) flags;
                // Worked example: flags 2 gives 2 & 3 == 2, so the test argument is false; flags 3
                // or 0 make it true.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    jd.a_2 action = this.onAction;
                    boolean changed = composer.f(action);
                    Object cached = composer.P();
                    // The wrapper is rebuilt only when the onAction check reports a change. A new
                    // enabledState alone keeps the old wrapper.
                    if (changed || cached == z0.j_2.a) {
                        cached = new FlagResetAction(action, this.enabledState, 5);
                        composer.j0(cached);
                    }
                    w0.y_2.h((jd.a_2) cached, null, false, null, null, null, j1.k_2.d(558383203, new DialogButtonsContent(11, this.labelResolver), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return tc.b0_2.a;
            }
            case 1: {
                z0.h0_2 composer = (z0.h0_2) composerArg;
                int intValue = (Integer) flags;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    jd.a_2 action = this.onAction;
                    boolean changed = composer.f(action);
                    Object cached = composer.P();
                    if (changed || cached == z0.j_2.a) {
                        cached = new FlagResetAction(action, this.enabledState, 6);
                        composer.j0(cached);
                    }
                    w0.y_2.h((jd.a_2) cached, null, false, null, null, null, j1.k_2.d(385651095, new DialogButtonsContent(14, this.labelResolver), composer), composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return tc.b0_2.a;
            }
            default: {
                z0.h0_2 composer = (z0.h0_2) composerArg;
                int intValue = (Integer) flags;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Unboxing a null value here would throw NullPointerException.
                    boolean isEnabled = (Boolean) this.enabledState.getValue();
                    j1.e_2 buttonContent = j1.k_2.d(1788897248, new DialogButtonsContent(21, this.labelResolver), composer);
                    // onAction is passed without any caching wrapper, and isEnabled is the value
                    // read during this invocation.
                    w0.y_2.h(this.onAction, null, isEnabled, null, null, null, buttonContent, composer, 805306368, 506);
                } else {
                    composer.V();
                }
                return tc.b0_2.a;
            }
        }
    }
}
