/*
 * Zero-element ImmutableSet: size, hashCode and both offsets are fixed at 0, and contains is false
 * for every input. Iteration goes through the empty RegularImmutableList, which is cached in the
 * inherited asListCache field on first use. The shared EMPTY instance uses one zero-length array
 * as both elements and table.
 */
package net.garrobex;

import java.util.Iterator;

public final class EmptyImmutableSet extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * EMPTY_ARRAY is declared first, so it is already set when EMPTY is built; in the other order
     * EMPTY would receive null arrays.
     */
    public static final EmptyImmutableSet EMPTY = new EmptyImmutableSet(EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient Object[] table;

    public EmptyImmutableSet(Object[] objArr, Object[] objArr2) {
        this.elements = objArr;
        this.table = objArr2;
    }

    @Override // client.ImmutableCollection
    public final int copyInto(Object[] objArr) {
        // Copies no elements, so the target array is left untouched and 0 is returned as the
        // count.
        System.arraycopy(this.elements, 0, objArr, 0, 0);
        return 0;
    }

    @Override // client.ImmutableCollection
    public final int startOffset() {
        return 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        if (obj != null) {
            int length = this.table.length;
        }
        // Returns false for every input, null or not.
        return false;
    }

    @Override // client.ImmutableCollection
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        // 0 is the sum of element hashes for an empty set, as the Set contract requires.
        return 0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        RegularImmutableList regularImmutableList = this.asListCache;
        // The first call fills the cache with the shared empty list, and later calls reuse it.
        if (regularImmutableList == null) {
            ImmutableListIterator emptyIterator = ImmutableList.EMPTY;
            regularImmutableList = RegularImmutableList.EMPTY_LIST;
            this.asListCache = regularImmutableList;
        }
        return regularImmutableList.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return 0;
    }

    @Override // client.ImmutableCollection
    public final int endOffset() {
        return 0;
    }
}
