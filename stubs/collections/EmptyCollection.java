// [lib] Stand-in for collections.EmptyCollection (= kotlin.collections.EmptyList, internal, final): an empty read-only List (typed String: its one use is an empty product-id list).
package collections;

import java.util.AbstractList;

public final class EmptyCollection extends AbstractList<String> implements java.util.RandomAccess {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    private EmptyCollection() {}

    @Override
    public String get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
