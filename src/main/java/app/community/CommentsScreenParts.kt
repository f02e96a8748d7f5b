package app.community

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import app.community2.CommentReporter
import app.community2.ProfileRepository
import app.community2.QuestionCommentsFetcher
import app.community2.UserActionCoroutine
import app.startup.SessionManager
import app.theme.ThemeTokens
import aviation.trainer.data.community.CommentRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import stand.Composers
import z0.MutableFlag
import z0.y0_2

// CommentsScreen's helpers, which the first commit names and holds nowhere; each follows from its call in
// CommentsScreen.kt and from the first-commit class whose constructor takes the same values in the same order.

/** Reloads the profile and the comments: SubmitAuthAction's refresh variant 0 (the same nine values). */
internal fun reloadComments(scope: eg.b0_2, repository: ProfileRepository?, hasSession: Boolean, communityId: String, language: String,
        profileState: MutableState<*>, listState: MutableState<*>, emptyState: MutableState<*>, loadedState: MutableState<*>) {
    SubmitAuthAction(scope, repository, hasSession, communityId, language, profileState as MutableFlag, listState as MutableFlag,
        emptyState as MutableFlag, loadedState as MutableFlag, 0).invoke()
}

/** Loads the own profile (and the comments with it): SubmitAuthAction's refresh variant 1. */
internal fun loadMyProfile(scope: eg.b0_2, repository: ProfileRepository?, hasSession: Boolean, communityId: String, language: String,
        profileState: MutableState<*>, listState: MutableState<*>, emptyState: MutableState<*>, loadedState: MutableState<*>) {
    SubmitAuthAction(scope, repository, hasSession, communityId, language, profileState as MutableFlag, listState as MutableFlag,
        emptyState as MutableFlag, loadedState as MutableFlag, 1).invoke()
}

/** The retry button's label under a sign-in prompt that offers a retry. */
@Composable
internal fun DismissLabel(stringResolver: (String) -> String, @Suppress("UNUSED_PARAMETER") prompt: LoginPrompt, theme: ThemeTokens) {
    Text(stringResolver("common.retry"), color = Color(theme.accent.toInt()), style = MaterialTheme.typography.labelLarge)
}

/**
 * The comment rows: one CommentRowContent row per comment of [listState]; the reported ids are kept in [reported],
 * a report or block failure goes to [errorState], and a block reloads [listState].
 */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.commentItems(listState: MutableState<List<*>>, userId: String, reported: SnapshotStateList<String>,
        scope: eg.b0_2, repository: ProfileRepository?, stringResolver: (String) -> String, communityId: String, language: String,
        errorState: MutableState<String?>) {
    val comments = listState.value as List<CommentRow>
    val row = CommentRowContent(comments, userId, reported, scope, repository ?: return, stringResolver, communityId, language,
        errorState as MutableState<Any?>, listState as MutableState<Any?>)
    items(comments.size, key = { comments[it].id }) { index -> row(this, index) }
}

/** The composer under the comments: the first commit's CommentSectionContent with the same eighteen values. */
@Composable
internal fun CommentComposer(hasName: Boolean, stringResolver: (String) -> String, theme: ThemeTokens, onSignInClick: (() -> Unit)?,
        session: SessionManager, scope: eg.b0_2, repository: ProfileRepository?, communityId: String, language: String,
        canPost: Boolean, loadedState: MutableState<*>, profileState: MutableState<*>, inputText: MutableState<*>,
        inputBusy: MutableState<*>, errorState: MutableState<*>, panelOpen: MutableState<*>, listState: MutableState<*>,
        emptyState: MutableState<*>) {
    CommentSectionContent(hasName, stringResolver, theme, onSignInClick, session, scope, repository, communityId, language, canPost,
        loadedState as y0_2, profileState as y0_2, inputText as y0_2, inputBusy as y0_2, errorState as y0_2, panelOpen as y0_2,
        listState as y0_2, emptyState as y0_2).invoke(Composers.wrap(currentComposer), 0)
}

/** A comment's report: the report_comment call; a reported comment's id joins [likedIds], a failure shows the network text. */
internal class CommentLikeAction(
    private val scope: CoroutineScope,
    private val repository: ProfileRepository,
    private val likedIds: SnapshotStateList<String>,
    private val onAction: (String) -> String,
    private val comment: CommentRow,
    private val likeState: MutableState<Any?>,
) : jd.a_2 {
    override fun invoke(): Any {
        scope.launch {
            if (CommentReporter(repository, comment.id).report()) likedIds.add(comment.id)
            else likeState.value = onAction("community.comments.error.network")
        }
        return Unit
    }
}

/** A comment's block: blocks its author (UserActionCoroutine branch 0), then reads the question's comments again. */
internal class CommentReplyAction(
    private val scope: CoroutineScope,
    private val repository: ProfileRepository,
    private val commentText: String,
    private val authorName: String,
    private val onAction: (String) -> String,
    private val comment: CommentRow,
    private val replyState: MutableState<Any?>,
    private val likeState: MutableState<Any?>,
) : jd.a_2 {
    override fun invoke(): Any {
        scope.launch {
            if (UserActionCoroutine(0, comment.userId, repository).blockUser()) {
                replyState.value = QuestionCommentsFetcher(repository, commentText, authorName).load()
            } else {
                likeState.value = onAction("community.comments.error.network")
            }
        }
        return Unit
    }
}
