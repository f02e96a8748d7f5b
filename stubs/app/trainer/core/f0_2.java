// [lib] Stand-in for app.trainer.core.f0_2 (= Compose LayoutNode, as a type; d0 its ZComparator): plain: the real members are internal, and only decompiled library code (SortComparator kind 5) reads d0.
package app.trainer.core;

public final class f0_2 {
    public static java.util.Comparator<f0_2> d0;
}
