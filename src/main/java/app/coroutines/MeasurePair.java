/*
 * Mutable pair of IntState holders for a start and an end.
 */
package app.coroutines;

import app.runtime.IntState;

public final class MeasurePair {
    public IntState start;
    public IntState end;
}
