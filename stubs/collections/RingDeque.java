// [lib] Stand-in for collections.RingDeque (= ArrayDeque, NavController's back queue): a live read-only view of a supplied list.
package collections;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public final class RingDeque extends AbstractCollection<Object> {
    private final Supplier<List<Object>> source;

    public RingDeque(Supplier<List<Object>> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.get().iterator();
    }

    @Override
    public int size() {
        return source.get().size();
    }
}
