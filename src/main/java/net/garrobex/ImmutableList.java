/*
 * Read-only List base. Subclasses supply size and get, and this class builds contains, indexOf,
 * lastIndexOf, equals, hashCode, iteration and sublists from those two. The index-based add,
 * addAll, remove and set shown here throw UnsupportedOperationException. Iterators are
 * ImmutableListIterator instances that read through get, and empty lists get the shared EMPTY
 * iterator. subList returns this list, the empty list or an ImmutableSubList view.
 */
package net.garrobex;

import errors.Checks;

import guards.FeatureFlags;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared iterator for empty lists; it is built on EMPTY_LIST, so its size is 0 and hasNext is
     * false.
     */
    public static final ImmutableListIterator EMPTY = new ImmutableListIterator(RegularImmutableList.EMPTY_LIST, 0);

    @Override // client.ImmutableCollection
    public int copyInto(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // Random-access lists are compared by index. Other lists are walked with two
                // iterators, so a linked list is not indexed from its head for every element.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Objects.equals(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                ImmutableListIterator iterator = listIterator(0);
                Iterator it = list.iterator();
                // Stops at the first mismatch or when either side runs out; the lists are equal
                // only if both iterators finish together.
                do {
                    if (!iterator.hasNext()) {
                        return !it.hasNext();
                    }
                } while (it.hasNext() && Objects.equals(iterator.next(), it.next()));
            }
        }
        return false;
    }

    @Override // java.util.List
    public ImmutableList subList(int i, int i2) {
        FeatureFlags.checkPositionIndexes(i, i2, size());
        // For example, on a size-5 list subList(0,5) returns this list, subList(2,2) returns
        // EMPTY_LIST, and subList(1,3) returns a view of length 2 starting at offset 1.
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        return i3 == 0 ? RegularImmutableList.EMPTY_LIST : new ImmutableSubList(this, i, i3);
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the 31-based List.hashCode formula, so equal lists of other types hash alike;
            // for example, elements 1 and 2 give (1*31+1)*31+2 = 994.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Null is never found, so contains(null) is false; otherwise the first index whose element
        // equals obj is returned.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index is returned; for example, [a,b,a] gives
        // 2 for a.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        // A position equal to size is allowed and places the cursor after the last element.
        if (i < 0 || i > size) {
            Checks.throwIndexOutOfBounds(FeatureFlags.badPositionIndex(i, size, "index"));
            return null;
        }
        // Empty lists share the EMPTY iterator instead of allocating one; at this point the index
        // has already been checked to be 0.
        if (isEmpty()) {
            return EMPTY;
        }
        return new ImmutableListIterator(this, i);
    }
}
