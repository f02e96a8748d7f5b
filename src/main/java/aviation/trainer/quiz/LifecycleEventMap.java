/*
 * Maps ordinals of androidx.lifecycle.o_2 constants to switch cases: ON_STOP to 1, ON_START to 2
 * and every other constant to 0. A constant missing at run time throws NoSuchFieldError, which is
 * caught, so its entry stays 0.
 */
package aviation.trainer.quiz;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        int[] is = new int[androidx.lifecycle.o_2.values().length];
        try {
            is[androidx.lifecycle.o_2.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[androidx.lifecycle.o_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$o_2 = is;
    }
}
