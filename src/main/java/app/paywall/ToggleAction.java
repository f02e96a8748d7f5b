/*
 * Forwards a toggle to PaywallScreen.onToggle with the stored enabled flag, onChange callback and
 * checkedState. Every kind, including values outside 0 to 3, makes that same call, so kind has no
 * effect on what invoke does.
 */
package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z0.y0_2;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onChange;
    public final y0_2 checkedState;

    /**
     * kind only chooses a switch branch, and all branches are identical, so any int is accepted.
     */
    public ToggleAction(boolean enabled, Function0 onChange, y0_2 checkedState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onChange = onChange;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Function0 onChange = this.onChange;
                    y0_2 checkedState = this.checkedState;
                    PaywallScreen.onToggle(enabled, onChange, checkedState);
                    break;
                }
            case 1:
                {
                    Function0 onChange = this.onChange;
                    y0_2 checkedState = this.checkedState;
                    PaywallScreen.onToggle(enabled, onChange, checkedState);
                    break;
                }
            case 2:
                {
                    Function0 onChange = this.onChange;
                    y0_2 checkedState = this.checkedState;
                    PaywallScreen.onToggle(enabled, onChange, checkedState);
                    break;
                }
            case 3:
                {
                    Function0 onChange = this.onChange;
                    y0_2 checkedState = this.checkedState;
                    PaywallScreen.onToggle(enabled, onChange, checkedState);
                    break;
                }
            default:
                {
                    Function0 onChange = this.onChange;
                    y0_2 checkedState = this.checkedState;
                    PaywallScreen.onToggle(enabled, onChange, checkedState);
                    break;
                }
        }
        // invoke returns Unit.INSTANCE every time; whatever onToggle yields is not used.
        return Unit.INSTANCE;
    }
}
