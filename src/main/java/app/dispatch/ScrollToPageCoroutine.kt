/*
 * Runs one suspend job picked by kind: 0 scrolls the node's pagerState to page, 1 moves the
 * c0.g0_2 target to page with a zero offset fraction, and any other value runs a0.a0_2 inside the
 * repository's transaction.
 */
package app.dispatch

import app.startup.SessionManager

class ScrollToPageCoroutine(
    private val kind: Int,
    private val target: Any,
    private val page: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val pagerState = (target as PagerSemanticsNode).pagerState
                pagerState.scrollToItem(page)
            }
            1 -> {
                val sliderState = target as c0.g0_2
                sliderState.i()
                val pageOffsetFraction = 0.0f
                // The fraction is fixed at 0.0, so this check always passes.
                val inRange = -0.5f <= pageOffsetFraction && pageOffsetFraction <= 0.5f
                if (!inRange) {
                    x.b_2.a("pageOffsetFraction $pageOffsetFraction is not within the range -0.5 to 0.5")
                }
                val delta = sliderState.j(page)
                sliderState.t(pageOffsetFraction, delta, true)
            }
            else -> {
                val sessionManager = target as SessionManager
                val repo = sessionManager.repository
                repo.runInTransaction(a0.a0_2(page, 4))
            }
        }
    }
}
