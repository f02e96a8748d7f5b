/*
 * ImmutableList over an element array that reports size 0 and zero start and end offsets, with
 * EMPTY_LIST as a shared instance over a zero-length array.
 */
package net.garrobex;

import guards.FeatureFlags;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public final transient Object[] elements;
    /**
     * Shared instance reused by ImmutableList.EMPTY, by empty sublists and by EmptyImmutableSet
     * iteration.
     */
    public static final RegularImmutableList EMPTY_LIST = new RegularImmutableList(new Object[0]);

    public RegularImmutableList(Object[] objArr) {
        this.elements = objArr;
    }

    @Override // client.ImmutableCollection
    public final int copyInto(Object[] objArr) {
        // Copies no elements and returns 0, in line with size().
        System.arraycopy(this.elements, 0, objArr, 0, 0);
        return 0;
    }

    @Override // client.ImmutableCollection
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // The index is checked against a bound of 0 before the array is read, and a null element
        // is rejected by requireNonNull.
        FeatureFlags.checkElementIndex(i, 0);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return 0;
    }

    @Override // client.ImmutableCollection
    public final int startOffset() {
        return 0;
    }

    @Override // client.ImmutableCollection
    public final int endOffset() {
        return 0;
    }
}
