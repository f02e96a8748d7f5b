/*
 * Renders one row of a lazy comment list: invoke looks up the comment at index, derives whether
 * the current user wrote it and whether it is liked, and passes these to CommentItem with like and
 * reply actions that are remembered per comment across recompositions.
 */
package app.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import stand.Composers
import app.community2.ProfileRepository
import app.ui.common.CommentItem
import aviation.trainer.data.community.CommentRow
import kotlinx.coroutines.CoroutineScope

internal class CommentRowContent(
    private val comments: List<CommentRow>,
    private val userId: String,
    private val likedIds: SnapshotStateList<String>,
    private val scope: CoroutineScope,
    private val repository: ProfileRepository,
    private val onAction: (String) -> String,
    private val commentText: String,
    private val authorName: String,
    private val likeState: MutableState<Any?>,
    private val replyState: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within comments, otherwise the lookup throws.
        val comment = comments[index]
        // Liked status is read from the snapshot list, so adding or removing this comment's id
        // recomposes the row.
        CommentItem(
            comment,
            comment.userId == userId,
            likedIds.contains(comment.id),
                remember(scope, repository, comment, onAction) {
                    // Rebuilt only when a remember key changes; likedIds and likeState are not
                    // keys, so the instances captured on the first build are kept.
                    CommentLikeAction(
                        scope = scope,
                        repository = repository,
                        likedIds = likedIds,
                        onAction = onAction,
                        comment = comment,
                        likeState = likeState,
                    )
                },
                remember(scope, repository, comment, commentText, authorName, onAction) {
                    // Also keyed on commentText and authorName, and shares likeState with the like
                    // action.
                    CommentReplyAction(
                        scope = scope,
                        repository = repository,
                        commentText = commentText,
                        authorName = authorName,
                        onAction = onAction,
                        comment = comment,
                        replyState = replyState,
                        likeState = likeState,
                    )
                },
            Composers.wrap(currentComposer),
            0,
        )
    }
}
