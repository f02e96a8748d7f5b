/*
 * Holds a table with one slot per ProfileStatus constant, in which index 2 maps to 1 and every
 * other index maps to 0.
 */
package app.community;

import app.community2.ProfileStatus;

public abstract class StyleSwitchMap {

    public static final int[] $SwitchMap$app$community2$ProfileStatus;

    static {
        int[] map = new int[ProfileStatus.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$community2$ProfileStatus = map;
    }
}
