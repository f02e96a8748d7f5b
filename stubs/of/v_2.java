// [lib] Stand-in for of.v_2 (not identified; the element type SortComparator kind 2 orders by a function's string form): plain: no app code reaches this role.
package of;

public interface v_2 {
}
