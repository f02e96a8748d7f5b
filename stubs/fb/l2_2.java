// [lib] Stand-in for fb.l2_2 (a library Comparator, as a type; SortComparator kind 3 delegates to it): plain: only decompiled library code builds one.
package fb;

public interface l2_2 extends java.util.Comparator<Object> {
}
