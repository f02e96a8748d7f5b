package app.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.community2.ProfileRepository
import app.ui.common.CommentItem
import aviation.trainer.data.community.CommentRow
import kotlinx.coroutines.CoroutineScope

/**
 * Renders one lazy-list row from a position in comments.
 */
private class CommentRowContent(
    private val comments: List<CommentRow>,
    private val userId: String,
    private val likedIds: n1.r_2<String>,
    private val scope: CoroutineScope,
    private val repository: ProfileRepository,
    private val onAction: (String) -> Unit,
    private val commentText: String,
    private val authorName: String,
    private val likeState: MutableState<Boolean>,
    private val replyState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index lies outside comments.
        val comment = comments[index]
        CommentItem(
            comment = comment,
            isOwnComment = comment.userId == userId,
            isLiked = likedIds.contains(comment.id),
            onLike =
                remember(scope, repository, comment, onAction) {
                    CommentLikeAction(
                        scope = scope,
                        repository = repository,
                        likedIds = likedIds,
                        onAction = onAction,
                        comment = comment,
                        likeState = likeState,
                    )
                },
            onReply =
                remember(scope, repository, comment, commentText, authorName, onAction) {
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
        )
    }
}
