/*
 * Builds the comments card for one question from the session, its auth state, theme tokens,
 * translator and language. A fixed set of state holders and three effect objects is kept, and all
 * of them go to the card's content lambda. Each holder or effect is read back from the composer.
 * It is only built, then stored with j0, when the value read equals the empty marker or a tracked
 * input reported a change. Changes to the parameters are packed into the dirty bitmask, which
 * decides both whether the body runs and which cached objects are rebuilt.
 */
package app.ui.common

import android.content.Context
import app.community2.ProfileRepository
import app.model.AuthState
import app.model.AuthenticatedState
import app.theme.ThemeTokens
import app.ui.text.AppTheme
import app.coroutines.o_2
import app.lambdas.p_2
import aviation.trainer.AviationApplication
import aviation.trainer.data.community.CommentRow
import aviation.trainer.data.community.MyProfile
import e3.t_2
import q2.i0_2
import w0.o0_2
import w0.q0_2
import w0.r3_2
import w0.y_2
import stand.ColorFacade as z_2
import y.k1_2
import y.x0_2
import z0.h0_2
import z0.y0_2
import app.community.FlagTransitionCoroutine
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.community.EmptyState
import app.community.LoginPrompt
import app.community.NoPrompt
import app.community2.QuestionCommentsFetcher
import app.model.LoggedOutState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/* Moved from UiUtilsKt.kt: the question comments sheet. */
fun CommentsSection(communityId: String, onSignInClick: jd.a_2, onAction: jd.a_2?, composer: h0_2, changed: Int) {
    composer.b0(-886245108)
    // Each parameter takes two bits, chosen by whether the composer reports it changed:
    // communityId gives 4 or 2, onSignInClick 32 or 16, and onAction 256 or 128. For example,
    // changed 0 with only onSignInClick reported changed gives 2|32|128 = 162.
    val dirty = changed or (if (composer.f(communityId)) 4 else 2) or (if (composer.h(onSignInClick)) 32 else 16) or (if (composer.h(onAction)) 256 else 128)
    // Mask 0x93 keeps the 1, 2, 16 and 128 bits, and the result equals 146 only when bit 1 is
    // clear and none of the three parameters reported a change. With 162, the mask gives 130, not
    // 146, so the body runs.
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val session = t8.g_2.f(composer)
        val auth = session.authRepository
        val colors = composer.j(AppTheme.shapes) as ThemeTokens
        val translate = t8.g_2.x(composer)
        val language = t8.g_2.w(composer)
        var cachedScope = composer.P()
        // Every cached read below is compared with this marker, and on a match a new object is
        // built and written back with j0.
        val empty = z0.j_2.a
        if (cachedScope === empty) {
            cachedScope = z0.p_2.n(composer)
            composer.j0(cachedScope)
        }
        val scope = cachedScope as eg.b0_2
        val repository = session.profileRepository
        var authFlow: StateFlow<*>? = auth?.authState
        // When there is no auth repository or it has no authState flow, a flow built from
        // LoggedOutState is stored once and used instead, so authState below always has a flow to
        // read.
        if (authFlow == null) {
            composer.a0(-963627181)
            var cachedFlow = composer.P()
            if (cachedFlow === empty) {
                cachedFlow = hg.o0_2.b(LoggedOutState)
                composer.j0(cachedFlow)
            }
            authFlow = cachedFlow as StateFlow<*>
        } else {
            composer.a0(-1278011357)
        }
        composer.p(false)
        val authState = a.a_2.u(authFlow, composer, 0)
        // signedIn needs both an AuthenticatedState and a non-null profile repository, while
        // canLoad only needs the two repositories. Signed out with both repositories present
        // therefore gives signedIn false and canLoad true.
        val signedIn = (authState.value as AuthState) is AuthenticatedState && repository != null
        val currentAuth = authState.value as AuthState
        val authenticated = if (currentAuth is AuthenticatedState) currentAuth else null
        val currentUserId = if (authenticated != null) authenticated.user.id else null
        val applicationContext = (composer.j(i0_2.b) as Context).applicationContext
        val application = applicationContext as AviationApplication
        val canLoad = repository != null && auth != null
        var cachedProfile = composer.P()
        if (cachedProfile === empty) {
            cachedProfile = z0.p_2.v(null)
            composer.j0(cachedProfile)
        }
        val profileState = cachedProfile as y0_2
        var cachedComments = composer.P()
        if (cachedComments === empty) {
            cachedComments = z0.p_2.v(uc.t_2.n)
            composer.j0(cachedComments)
        }
        val commentsState = cachedComments as y0_2
        var cachedInputText = composer.P()
        if (cachedInputText === empty) {
            cachedInputText = z0.p_2.v("")
            composer.j0(cachedInputText)
        }
        val inputText = cachedInputText as y0_2
        var cachedInputBusy = composer.P()
        if (cachedInputBusy === empty) {
            cachedInputBusy = z0.p_2.v(false)
            composer.j0(cachedInputBusy)
        }
        val inputBusy = cachedInputBusy as y0_2
        var cachedSelection = composer.P()
        if (cachedSelection === empty) {
            cachedSelection = z0.p_2.v(null)
            composer.j0(cachedSelection)
        }
        val pendingSelection = cachedSelection as y0_2
        var cachedPanelOpen = composer.P()
        if (cachedPanelOpen === empty) {
            cachedPanelOpen = z0.p_2.v(false)
            composer.j0(cachedPanelOpen)
        }
        val panelOpen = cachedPanelOpen as y0_2
        var cachedItems = composer.P()
        if (cachedItems === empty) {
            cachedItems = SnapshotStateList<String>()
            composer.j0(cachedItems)
        }
        val itemList = cachedItems as SnapshotStateList<String>
        var cachedMode = composer.P()
        if (cachedMode === empty) {
            // The first mode is chosen only when this slot holds the marker: signed in gives
            // NoPrompt, otherwise a loadable session gives EmptyState, otherwise a LoginPrompt
            // with the sign-in hint key. Later passes do not repeat this choice.
            val initialMode: Any = if (signedIn) {
                NoPrompt
            } else if (canLoad) {
                EmptyState
            } else {
                LoginPrompt("community.comments.signInHint", false, false)
            }
            cachedMode = z0.p_2.v(initialMode)
            composer.j0(cachedMode)
        }
        val inputMode = cachedMode as y0_2
        var cachedReload = composer.P()
        if (cachedReload === empty) {
            cachedReload = z0.p_2.v(0)
            composer.j0(cachedReload)
        }
        val reloadCounter = cachedReload as y0_2
        var cachedEmpty = composer.P()
        if (cachedEmpty === empty) {
            cachedEmpty = z0.p_2.v(false)
            composer.j0(cachedEmpty)
        }
        val emptyState = cachedEmpty as y0_2
        // Posting stays off while the mode is EmptyState.
        val canPost = signedIn && inputMode.value !is EmptyState
        // idBits keeps communityId's two bits and equals 4 only when the id reported a change.
        val idBits = dirty and 0xe
        val loadedKeyChanged = (idBits == 4) or composer.g(canPost)
        var cachedLoaded = composer.P()
        // Unlike the holders above, the loaded flag is rebuilt as false whenever the id or canPost
        // changed, so a new question or posting state starts with a fresh false flag.
        if (loadedKeyChanged || cachedLoaded === empty) {
            cachedLoaded = z0.p_2.v(false)
            composer.j0(cachedLoaded)
        }
        val loadedState = cachedLoaded as y0_2
        // Loads the profile and comments whenever the id or sign-in state changes
        val loadChanged = composer.h(repository) or composer.g(canPost) or (idBits == 4) or composer.f(language) or composer.f(loadedState)
        var loadEffect = composer.P()
        if (loadChanged || loadEffect === empty) {
            // The load effect gets the repository, canPost, the id, the language and the profile,
            // comments, empty and loaded holders. It is rebuilt when any input in loadChanged
            // reports a change.
            loadEffect = d7.v1_2(repository, canPost, communityId, language, profileState, commentsState, emptyState, loadedState, null, 0)
            composer.j0(loadEffect)
        }
        z0.p_2.e(communityId, canPost, loadEffect as jd.p_2, composer)
        // The reload counter's current value becomes the key passed with the second effect; for
        // example, a counter at 1 gives key 1.
        val reloadKey = (reloadCounter.value as Number).toInt()
        val reloadChanged = composer.g(canLoad) or composer.h(session) or composer.h(application) or composer.h(repository) or composer.g(canPost) or
                (idBits == 4) or composer.f(language) or composer.f(loadedState)
        var reloadEffect = composer.P()
        if (reloadChanged || reloadEffect === empty) {
            // This effect receives the same holders as the first one, plus canLoad, the session,
            // the application and the input mode.
            reloadEffect = d7.w1_2(canLoad, session, application, inputMode, profileState, repository, canPost, communityId, language,
                    commentsState, emptyState, loadedState, null)
            composer.j0(reloadEffect)
        }
        z0.p_2.f(reloadKey, reloadEffect as jd.p_2, composer)
        var cachedWasSignedIn = composer.P()
        if (cachedWasSignedIn === empty) {
            // The first signedIn value seen is stored here, and FlagTransitionCoroutine gets this
            // holder together with the current signedIn, canLoad, the mode and the reload counter.
            cachedWasSignedIn = z0.p_2.v(signedIn)
            composer.j0(cachedWasSignedIn)
        }
        val wasSignedIn = cachedWasSignedIn as y0_2
        val authChanged = composer.g(signedIn) or composer.g(canLoad)
        var authEffect = composer.P()
        if (authChanged || authEffect === empty) {
            authEffect = FlagTransitionCoroutine(signedIn, canLoad, wasSignedIn, inputMode, reloadCounter, null)
            composer.j0(authEffect)
        }
        z0.p_2.f(signedIn, authEffect as jd.p_2, composer)
        val profileForName = profileState.value as MyProfile?
        val displayName = if (profileForName != null) profileForName.username else null
        val hasName = !(displayName == null || p_2.E0(displayName))
        val profileForCheck = profileState.value as MyProfile?
        val profileAvailable = ld.a_2.L(if (profileForCheck != null) profileForCheck.id else null, composer, 0)
        // The card gets onSignInClick, the cardBg colour and a content lambda holding every state
        // above. The last argument shifts onSignInClick's bits down to the 2/4 positions: 162
        // shifted right 3 is 20, and 20 and 0xe is 4.
        y_2.e(onSignInClick, null, null, 0.0f, false, null, z_2.c(colors.cardBg.toInt()), 0L, 0.0f, 0L, null, null, null,
                j1.k_2.d(-1051518102,
                        d7.p1_2(translate, colors, canPost, onAction, session, scope, repository, communityId, language, loadedState, currentUserId,
                                hasName, profileAvailable, inputMode, reloadCounter, emptyState, profileState, commentsState, itemList,
                                pendingSelection, inputText, inputBusy, panelOpen), composer), composer, (dirty shr 3) and 0xe)
    } else {
        // V runs only when the skip test returned false, and on that pass no holder or effect is
        // read or rebuilt.
        composer.V()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        // The restart hook is built from the parameters and the original changed value, not from
        // dirty.
        restartScope.d = b7.p_2(communityId, onSignInClick, onAction, changed, 2, false)
    }
}

