// [lib] Stand-in for c0.g0_2 (= androidx.compose.foundation.pager.PagerState: o() pageSpacing, m layoutInfo state / m() layoutInfo, e currentPage, n() pageCount, d() canScrollForward, b() canScrollBackward): plain: no app code reaches this role (only decompiled library internals would))
package c0

class g0_2 {
    val m: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(x_2())
    var e: Int = 0
    fun o(): Int = 0
    fun m(): x_2 = m.value as x_2
    fun n(): Int = 0
    fun d(): Boolean = false
    fun b(): Boolean = false
}
