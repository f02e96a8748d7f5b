package b7

import app.ui.common.CommentItem
import aviation.trainer.data.community.CommentRow

/** CommentItem's restart lambda: composes the comment again with the arguments it was called with. */
class g_2(
    private val row: CommentRow,
    private val isMine: Boolean,
    private val isReported: Boolean,
    private val onReport: jd.a_2,
    private val onBlock: jd.a_2,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        CommentItem(row, isMine, isReported, onReport, onBlock, composer as z0.h0_2, z0.p_2.F(changed or 1))
        return Unit
    }
}
