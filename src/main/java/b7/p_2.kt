package b7

import app.ui.common.CommentsSection

/** CommentsSection's restart lambda (kind 2): composes the comments sheet again with its arguments. */
class p_2(
    private val communityId: String,
    private val onSignInClick: jd.a_2,
    private val onAction: jd.a_2?,
    private val changed: Int,
    private val kind: Int,
    private val unused: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        CommentsSection(communityId, onSignInClick, onAction, composer as z0.h0_2, z0.p_2.F(changed or 1))
        return Unit
    }
}
