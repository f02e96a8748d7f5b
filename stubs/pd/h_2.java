// [lib] Stand-in for pd.h_2 (= kotlin.ranges.LongRange, start..endInclusive): a box that hands on to the real LongRange.
package pd;

import java.util.Iterator;
import kotlin.ranges.LongRange;

public final class h_2 implements Iterable<Long>, stand.Boxed {
    public final LongRange real;

    public h_2(long start, long endInclusive) {
        this.real = new LongRange(start, endInclusive);
    }

    @Override
    public Iterator<Long> iterator() {
        return new g_2(real.iterator());
    }

    @Override
    public Object real() {
        return real;
    }
}
