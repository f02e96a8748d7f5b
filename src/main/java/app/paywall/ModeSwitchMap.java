/*
 * Holds a table sized to the number of BillingState constants, where indices 1 to 4 hold their own
 * index and every other entry stays 0.
 */
package app.paywall;

import billing.BillingState;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class ModeSwitchMap {
    /**
     * A lookup at index 0 or above 4 yields 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BillingState.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
