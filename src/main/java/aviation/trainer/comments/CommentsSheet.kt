package aviation.trainer.comments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.common.CommentsSection
import stand.Composers

/**
 * The comments of one question in a bottom sheet, as the round's Comments button (QuizScreenKt) and the community
 * page call it: the first commit's CommentsSection (app/ui/common/CommentsSheetSection.kt), handed the dismiss and the
 * sheet's sign-in action.
 */
@Composable
fun CommentsSheet(questionId: String, onDismiss: () -> Unit, onOpenPremium: (() -> Unit)?) {
    CommentsSection(questionId, jd.a_2 { onDismiss() }, onOpenPremium?.let { open -> jd.a_2 { open() } }, Composers.wrap(currentComposer), 0)
}
