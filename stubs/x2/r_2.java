// [lib] Stand-in for x2.r_2 (= Compose SemanticsNode: c its layoutNode, f its id): plain: only decompiled library code (SortComparator kinds 5 and default) reads it.
package x2;

public final class r_2 {
    public app.trainer.core.f0_2 c;
    public int f;
}
