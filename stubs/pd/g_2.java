// [lib] Stand-in for pd.g_2 (= kotlin.ranges.LongProgressionIterator; field p = hasNext): hands on to the real range iterator.
package pd;

import kotlin.collections.LongIterator;

public final class g_2 extends LongIterator {
    private final LongIterator real;
    /** hasNext, kept current after every nextLong. */
    public boolean p;

    public g_2(LongIterator real) {
        this.real = real;
        this.p = real.hasNext();
    }

    @Override
    public long nextLong() {
        long value = real.nextLong();
        p = real.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return p;
    }
}
