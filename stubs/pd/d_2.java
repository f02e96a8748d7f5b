// [lib] Stand-in for pd.d_2 (= kotlin.ranges.IntProgression, R8 short names): a box that hands on to the real IntProgression.
package pd;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

public class d_2 implements Iterable<Integer>, stand.Boxed {
    public final IntProgression real;

    public d_2(IntProgression real) {
        this.real = real;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new e_2(real.iterator());
    }

    /** R8's names of IntProgression.first and .last. */
    public int getN() {
        return real.getFirst();
    }

    public int getO() {
        return real.getLast();
    }

    @Override
    public Object real() {
        return real;
    }
}
