// [lib] Stand-in for collect.AbstractListIterator (= shaded Guava UnmodifiableListIterator, R8-merged with a kind): refuses remove.
package collect;

import java.util.Iterator;

public abstract class AbstractListIterator implements Iterator {
    public final int kind;

    protected AbstractListIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
