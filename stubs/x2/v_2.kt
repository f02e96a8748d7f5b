// [lib] Stand-in for x2.v_2 (= androidx.compose.ui.semantics.SemanticsProperties keys: N index-for-key, w vertical and v horizontal scroll-axis range, f collection info): plain keys named after the real ones.
package x2

object v_2 {
    @JvmField val N: Any = "IndexForKey"
    @JvmField val w: Any = "VerticalScrollAxisRange"
    @JvmField val v: Any = "HorizontalScrollAxisRange"
    @JvmField val f: Any = "CollectionInfo"
}
