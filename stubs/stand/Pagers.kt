// [lib] Kotlin bridges for the pager state stand-in app.coroutines.SessionStore: its layout info and page position read from the real PagerState.
package stand

import androidx.compose.foundation.pager.PagerState
import app.coroutines.GameStorage
import app.coroutines.PageItem

object Pagers {
    /** PagerState.layoutInfo copied into the stand-in's fields (viewportSize packed as IntSize: width high, height low). */
    @JvmStatic
    fun layoutInfo(state: PagerState): GameStorage {
        val info = state.layoutInfo
        return GameStorage().apply {
            visibleItems = info.visiblePagesInfo.map { page -> PageItem().also { it.index = page.index; it.size = info.pageSize } }
            pageCount = state.pageCount
            orientation = if (info.orientation == androidx.compose.foundation.gestures.Orientation.Vertical) quiz.Orientation.Vertical else quiz.Orientation.Horizontal
            pageSpacing = info.pageSpacing
            viewportSize = (info.viewportSize.width.toLong() shl 32) or (info.viewportSize.height.toLong() and 0xffffffffL)
        }
    }

    /** The pager's scroll position: page reads the real currentPage (the decompiled code only reads it). */
    class Position(state: PagerState) {
        @JvmField
        val page: app.runtime.IntState = object : app.runtime.IntState {
            override var intValue: Int
                get() = state.currentPage
                set(value) = throw UnsupportedOperationException("the page moves by scrolling")
            override var value: Int
                get() = intValue
                set(v) { intValue = v }
            override fun component1(): Int = intValue
            override fun component2(): (Int) -> Unit = { intValue = it }
        }
    }
}
