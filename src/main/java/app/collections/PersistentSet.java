/*
 * A read-only set whose elements are the keys of a TrieMap. The size and membership tests go
 * straight to that trie, and iteration starts from the stored key element and follows the link
 * records held as the trie's values. Instances are immutable: all three fields are final.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;

import uc.h_2;
import persistent.ReadOnlySet;
import kotlin.jvm.internal.markers.KMappedMarker;
import links.EndMarker;
import hashmap.TrieMap;

public final class PersistentSet extends h_2 implements ReadOnlySet, Collection, KMappedMarker {
    public final Object key;
    public final Object value;
    public final TrieMap root;
    /**
     * The empty set has EndMarker.INSTANCE at both ends and an empty trie, so iteration from it
     * yields nothing.
     */
    public static final PersistentSet EMPTY = new PersistentSet(EndMarker.INSTANCE, EndMarker.INSTANCE, TrieMap.EMPTY);

    public PersistentSet(Object key, Object value, TrieMap root) {
        this.key = key;
        this.value = value;
        this.root = root;
    }

    @Override
    public final int a() {
        return this.root.count;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.root.containsKey(obj);
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new PersistentSetIterator(this.key, this.root);
    }
}
