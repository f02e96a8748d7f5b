/*
 * Window of length elements onto a parent ImmutableList, starting at offset. get and both offsets
 * translate indexes into the parent, and the backing array is the parent's own.
 */
package net.garrobex;

import guards.FeatureFlags;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public ImmutableSubList(ImmutableList immutableList, int i, int i2) {
        this.parent = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override // client.ImmutableCollection
    public final int endOffset() {
        // Offsets add up through the parent; for example, parent start 2 plus offset 3 plus length
        // 4 gives an end of 9.
        return this.parent.startOffset() + this.offset + this.length;
    }

    @Override // client.ImmutableCollection
    public final int startOffset() {
        return this.parent.startOffset() + this.offset;
    }

    @Override // client.ImmutableCollection
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override // net.garrobex.ImmutableList, java.util.List
    public final ImmutableList subList(int i, int i2) {
        int i3 = this.length;
        FeatureFlags.checkPositionIndexes(i, i2, i3);
        int i4 = this.offset;
        // Rebases the range onto the parent instead of nesting views; for example, with offset 3,
        // subList(1,2) becomes parent.subList(4,5).
        return this.parent.subList(i + i4, i2 + i4);
    }

    @Override // java.util.List
    public final Object get(int i) {
        FeatureFlags.checkElementIndex(i, this.length);
        // Index 0 of this view maps to parent index offset.
        return this.parent.get(i + this.offset);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
