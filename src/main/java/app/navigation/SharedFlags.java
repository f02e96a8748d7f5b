/*
 * Holds a single process-wide mutable state, created once with the value false.
 */
package app.navigation;

import state.ResolvedValue;
import state.StateFactory;

public abstract class SharedFlags {
    public static final ResolvedValue falseFlow = StateFactory.mutableState(Boolean.FALSE);
}
