// [lib] Stand-in for hashmap.TrieMap (= kotlinx.collections.immutable PersistentHashMap: count = size, EMPTY): plain, a read-only map over a java.util.Map.
package hashmap;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TrieMap extends AbstractMap {
    public static final TrieMap EMPTY = new TrieMap(Collections.emptyMap());
    public final int count;
    private final Map entries;

    public TrieMap(Map entries) {
        this.entries = Collections.unmodifiableMap(entries);
        this.count = entries.size();
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }
}
