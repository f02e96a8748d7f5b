/*
 * Builds enum-to-case lookup tables, following the usual pattern for switch statements over enums.
 * Only the Lifecycle.Event table is published through $EnumSwitchMapping$0.
 */
package app.drifter;

import androidx.lifecycle.Lifecycle;

public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] distances = new int[Distance.values().length];
        // Each entry is written in its own try, so a constant missing at run time leaves that slot
        // at 0 instead of failing class initialisation.
        try {
            distances[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            distances[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            distances[2] = 3;
        } catch (NoSuchFieldError e) {}
        // ON_RESUME maps to case 1 and ON_PAUSE to case 2. Every other event stays 0, which sends
        // a switch to its default branch.
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
    }
}
