// [lib] Stand-in for pd.NumberRange (= kotlin.ranges.IntRange, which R8 merged with IntProgression, hence the step argument): is the real IntProgression start..end.
package pd;

import kotlin.ranges.IntProgression;

public final class NumberRange extends IntProgression {
    public NumberRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
