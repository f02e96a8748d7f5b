// [lib] Stand-in for m.z_2 (an androidx.collection long-keyed lookup, as a type; SortComparator kind 4 orders keys by c(key)): plain: no app code reaches this role.
package m;

public interface z_2 {
    Comparable c(long key);
}
