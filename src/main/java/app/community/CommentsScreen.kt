/*
 * Draws the comments section of a thread as a Compose column: a title, then one body picked from
 * the session and state holders the caller passes in. With no session, signInState alone decides
 * between a sign-in prompt, a spinner, or bumping dismissState. With a session, the body is a
 * spinner until isAuthorized is true. After that it hands off to reloadComments while
 * isLoadingState is true. Otherwise it shows the list or an empty note, an optional error line,
 * and then either loadMyProfile or the composer, depending on replyState. State is changed only
 * through the MutableState holders passed in, which are shared with the helpers called here.
 */
package app.community

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.community2.ProfileRepository
import aviation.trainer.components.PrimaryButton
import app.effects.RunOnce
import app.keyed.KeyedContent
import app.startup.SessionManager
import app.theme.ThemeTokens
import aviation.trainer.data.community.MyProfile

@Composable
fun ColumnScope.CommentsScreen(
    stringResolver: (String) -> String,
    theme: ThemeTokens,
    hasSession: Boolean,
    onSignInClick: (() -> Unit)?,
    user: SessionManager,
    scope: eg.b0_2,
    authService: ProfileRepository?,
    communityId: String,
    threadId: String,
    isAuthorized: MutableState<Boolean>,
    draftText: String,
    isLocked: Boolean,
    isReadOnly: Boolean,
    signInState: MutableState<HintMessage>,
    dismissState: MutableState<Int>,
    isLoadingState: MutableState<Boolean>,
    replyState: MutableState<MyProfile?>,
    listState: MutableState<List<*>>,
    pagerState: SnapshotStateList<String>,
    errorState: MutableState<String?>,
    likeState: MutableState<*>,
    reportState: MutableState<*>,
    profileState: MutableState<*>
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 28.dp)
    ) {
        // Theme colours are turned into Int and passed to Color(Int), which reads them as packed
        // ARGB. The same conversion is used for every colour below.
        Text(
            text = stringResolver("community.comments.title"),
            color = Color(theme.text.toInt()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(12.dp))
        // Without a session, none of the comment states below are read.
        if (!hasSession) {
            val signIn = signInState.value
            // A passing failure during sign-in starts the sign-in step once more instead of showing
            // an error here.
            if (signIn == HiddenPrompt) {
                RunOnce { dismissState.value = dismissState.value + 1 }
            } else if (signIn is LoginPrompt) {
                Text(
                    text = stringResolver(signIn.textKey),
                    modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 16.dp),
                    color = Color(theme.softText.toInt()),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The sign-in button needs both a click handler and user.authRepository. Without
                // both, the prompt text shows alone, with only the retry button if the prompt
                // allows it.
                if (onSignInClick != null && user.authRepository != null) {
                    PrimaryButton(
                        text = stringResolver("paywall.signInCta"),
                        onClick = onSignInClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(8.dp))
                }
                // Only prompts that offer a retry get the retry action; passing failures start it
                // without one.
                if (signIn.retry) {
                    // Each press adds one to dismissState, the same counter that HiddenPrompt
                    // bumps. Both paths therefore give it a new value on every trigger.
                    TextButton(
                        onClick = { dismissState.value = dismissState.value + 1 },
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        // DismissLabel is given the whole prompt, not just its text key.
                        DismissLabel(stringResolver, signIn, theme)
                    }
                }
            } else {
                // NoPrompt and EmptyState both land here and show a spinner.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color(theme.accent.toInt()))
                }
            }
        } else if (!isAuthorized.value) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = Color(theme.accent.toInt()))
            }
        } else if (isLoadingState.value) {
            // While loading, this branch shows nothing. It only hands reloadComments the same
            // list, reply, loading and authorization holders whose values pick the branches of
            // this screen.
            RunOnce {
                reloadComments(
                    scope, authService, hasSession, communityId, threadId,
                    replyState, listState, isLoadingState, isAuthorized
                )
            }
        } else {
            // listState is typed List<*>, so only its emptiness is checked here. The items are
            // handled by commentItems.
            if (listState.value.isEmpty()) {
                Text(
                    text = stringResolver("community.comments.empty"),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                    color = Color(theme.softText.toInt()),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                // The list's height is capped at 340.dp, so the error line and composer below stay
                // inside this column.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().heightIn(max = 340.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // commentItems gets errorState too, which is the holder whose message is shown
                    // under the list.
                    commentItems(
                        listState, draftText, pagerState, scope, authService,
                        stringResolver, communityId, threadId, errorState
                    )
                }
            }
            // The error line is hidden only when the thread is both locked and read-only.
            if (!(isLocked && isReadOnly)) {
                // The message is shown as given, with no lookup through stringResolver.
                val message = errorState.value
                if (message != null) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = message,
                        color = Color(theme.wrongBg.toInt()),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Spacer(Modifier.height(14.dp))
            // With no reply profile yet, no composer is drawn. loadMyProfile runs instead, with
            // the same arguments as reloadComments.
            if (replyState.value == null) {
                RunOnce {
                    loadMyProfile(
                        scope, authService, hasSession, communityId, threadId,
                        replyState, listState, isLoadingState, isAuthorized
                    )
                }
            } else {
                // The reply profile's id is passed to KeyedContent as its key. CommentComposer
                // shares every state holder used above, including isLoadingState and listState.
                KeyedContent(replyState.value?.id) {
                    CommentComposer(
                        isLocked, stringResolver, theme, onSignInClick, user, scope, authService,
                        communityId, threadId, hasSession, isAuthorized, replyState, likeState,
                        reportState, errorState, profileState, listState, isLoadingState
                    )
                }
            }
        }
    }
}
