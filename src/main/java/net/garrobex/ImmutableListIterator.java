/*
 * Bidirectional cursor over an ImmutableList. position is the index that next will return: next
 * reads and then advances, previous steps back and then reads, and both fetch through the list's
 * get. The size is captured once at construction, and hasNext compares against that stored value.
 * add and set throw UnsupportedOperationException, and next or previous past either end calls
 * Diagnostics.fail.
 */
package net.garrobex;

import collect.AbstractListIterator;

import app.text.layout.Diagnostics;

import errors.Checks;

import guards.FeatureFlags;

import java.util.ListIterator;

public final class ImmutableListIterator extends AbstractListIterator implements ListIterator {
    public final ImmutableList list;
    public int position;
    public final int size;

    public ImmutableListIterator(ImmutableList immutableList, int i) {
        super(2);
        int size = immutableList.size();
        // Start positions 0 through size are allowed; for example, on a 3-element list a start of
        // 3 gives hasNext false and hasPrevious true.
        if (i < 0 || i > size) {
            Checks.throwIndexOutOfBounds(FeatureFlags.badPositionIndex(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.position = i;
        this.list = immutableList;
    }

    public final Object itemAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            // Post-increment: from position 1, next returns element 1 and leaves position at 2.
            this.position = i + 1;
            return itemAt(i);
        }
        Diagnostics.fail();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: from position 2, previous returns element 1 and leaves position at 1,
            // which keeps previousIndex equal to position minus one.
            int i = this.position - 1;
            this.position = i;
            return itemAt(i);
        }
        Diagnostics.fail();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
