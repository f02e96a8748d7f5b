// [lib] Stand-in for c0.x_2 (= androidx.compose.foundation.pager.PagerMeasureResult: a visiblePagesInfo, b, c pageSize, d, f, n): plain: no app code reaches this role (only decompiled library internals would))
package c0

class x_2 {
    val a: List<Any?> = emptyList()
    val b: Int = 0
    val c: Int = 0
    val d: Int = 0
    val f: Int = 0
    val n: Int = 0
}
