// [lib] Stand-in for app.collect.j_2 (= kotlin.sequences.SequenceBuilderIterator): a box that hands on to the real iterator.
package app.collect;

import java.util.Iterator;
import stand.Boxed;

@SuppressWarnings("rawtypes")
public final class j_2 implements Iterator, Boxed {
    private final Iterator real;

    public j_2(Iterator real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
