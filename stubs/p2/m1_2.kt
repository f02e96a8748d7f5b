// [lib] Stand-in for p2.m1_2 (= the DepthSortedSet comparator of androidx.compose.ui.node): plain: no app code reaches this role (only decompiled library internals would))
package p2

object m1_2 {
    @JvmField
    val b: Comparator<Any?> = Comparator { _, _ -> 0 }
}
