// [lib] Stand-in for pd.f_2 (= kotlin.ranges.IntRange, start..endInclusive; R8 passes the step of its IntProgression super constructor): hands on to the real IntProgression.fromClosedRange.
package pd;

import kotlin.ranges.IntProgression;

public final class f_2 extends d_2 {
    public f_2(int start, int endInclusive, int step) {
        super(IntProgression.Companion.fromClosedRange(start, endInclusive, step));
    }
}
