// [lib] Stand-in for net.garrobex.ImmutableCollection (= the shaded Guava ImmutableCollection of a Play library): plain: its abstract members and Guava's refusing mutators, no more.
package net.garrobex;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ImmutableCollection extends AbstractCollection {
    /** Copies the elements into the array from index 0 and returns how many. */
    public abstract int copyInto(Object[] array);

    public abstract Object[] internalArray();

    public abstract int startOffset();

    public abstract int endOffset();

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
