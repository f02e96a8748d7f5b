// [lib] Stand-in for pd.e_2 (= kotlin.ranges.IntProgressionIterator; field p = hasNext): hands on to the real progression iterator.
package pd;

import kotlin.collections.IntIterator;

public final class e_2 extends IntIterator implements uc.y_2 {
    private final IntIterator real;
    /** hasNext, kept current after every nextInt. */
    public boolean p;

    public e_2(IntIterator real) {
        this.real = real;
        this.p = real.hasNext();
    }

    @Override
    public int nextInt() {
        int value = real.nextInt();
        p = real.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return p;
    }
}
