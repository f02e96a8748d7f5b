/*
 * Maps constant ordinals to case numbers: ON_START to 1, ON_STOP to 2, and every other constant to
 * 0.
 */
package app.startup;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        int[] mapping = new int[androidx.lifecycle.o_2.values().length];
        // Each store is guarded alone, so a constant missing at run time just leaves its slot at
        // 0.
        try {
            mapping[androidx.lifecycle.o_2.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.o_2.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$o_2 = mapping;
    }
}
