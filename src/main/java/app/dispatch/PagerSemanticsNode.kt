/*
 * Publishes pager semantics from d0: an increment action, a scroll-axis range placed by
 * orientation, an optional page action, a scroll action and pagerState's collection info.
 */
package app.dispatch

class PagerSemanticsNode(
    var offsetProvider: () -> Any?,
    var pagerState: PagerState,
    var orientation: u.c2_2,
    var wrapsAround: Boolean,
) : p1.p_2(), p2.y1_2 {

    /**
     * Set by initScrollState, which init calls, so d0 can read it.
     */
    lateinit var scrollAxisRange: x2.k_2
    val incrementAction: SemanticsAction = SemanticsAction(this, 0)
    var pageSemanticsAction: SemanticsAction? = null

    override fun J0(): Boolean = false

    /**
     * Runs after the field initializers above, so the null default of pageSemanticsAction does not
     * overwrite the value set here.
     */
    init {
        initScrollState()
    }

    fun initScrollState() {
        val forwardProvider = PagerScrollLambda(this, 0)
        val backwardProvider = PagerScrollLambda(this, 1)
        scrollAxisRange = x2.k_2(forwardProvider, backwardProvider)

        // Only wrapping pagers get the extra page action; d0 skips it when it is null.
        pageSemanticsAction = if (wrapsAround) {
            SemanticsAction(this, 1)
        } else {
            null
        }
    }

    override fun d0(semantics: x2.z_2) {
        x2.x_2.h(semantics)
        semantics.a(x2.v_2.N, incrementAction)

        if (orientation == u.c2_2.Vertical) {
            semantics.a(x2.v_2.w, scrollAxisRange)
        } else {
            semantics.a(x2.v_2.v, scrollAxisRange)
        }

        val action = pageSemanticsAction
        if (action != null) {
            semantics.a(x2.m_2.f, x2.a_2(null, action))
        }

        val scrollAction = PagerScrollLambda(this, 2)
        semantics.a(x2.m_2.C, x2.a_2(null, a9.b_2(25, scrollAction)))

        val ordered = pagerState.collectionInfo()
        semantics.a(x2.v_2.f, ordered)
    }
}
