/*
 * Base for iterators over a HashStore. index walks the store's slots, and skipDeletedKeys moves it
 * past slots with negative hashes. offset holds the slot last returned, with -1 meaning none.
 * expectedModCount snapshots the store's modCount so external changes are detected. readShort
 * reuses the same fields to read shorts from a ByteBuffer window.
 */
package iterator;

import fb.BufferCache;

import io.ktor.http.c_2;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import vc.HashStore;

public abstract class BaseIterator {
    public int index;
    public int offset;
    public int expectedModCount;
    public Object map;

    public BaseIterator() {
        super();
        // Only the no-argument constructor sets up the shared BufferCache, and only when none
        // exists yet.
        if (BufferCache.cache == null) {
            BufferCache.cache = new BufferCache(20);
        }
    }

    public BaseIterator(int i) {}

    public boolean hasNext() {
        return this.index < ((HashStore)this.map).size;
    }

    public void remove() {
        final HashStore store = (HashStore)this.map;
        this.checkForComodification();
        // With offset still -1 because next() was never called, the code falls through to the
        // error call below.
        if (this.offset != -1) {
            store.compact();
            store.removeAt(this.offset);
            this.offset = -1;
            // Resynchronises the snapshot so this iterator's own removal does not fail the next
            // comodification check.
            this.expectedModCount = store.modCount;
            return;
        }
        c_2.s("Call next() before removing element from the iterator.");
    }

    // Buffer use of the shared fields: offset is the start position, expectedModCount the length.
    public int readShort(final int n) {
        // Only the upper bound is checked. With offset 8, length 4 and n 2, it reads at position
        // 10; with n 4, it returns 0.
        if (n < this.expectedModCount) {
            return ((ByteBuffer)this.map).getShort(this.offset + n);
        }
        return 0;
    }

    public void skipDeletedKeys() {
        while (this.index < ((HashStore)this.map).size && ((HashStore)this.map).hashes[this.index] < 0) {
            ++this.index;
        }
    }

    public void checkForComodification() {
        if (((HashStore)this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
