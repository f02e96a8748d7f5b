// [lib] Stand-in for vc.HashStore (a hash map whose slots BaseIterator walks: size, hashes with negatives for deleted slots, modCount, compact, removeAt; not identified): plain.
package vc;

public abstract class HashStore {
    public int size;
    public int[] hashes;
    public int modCount;

    public abstract void compact();

    public abstract void removeAt(int index);
}
