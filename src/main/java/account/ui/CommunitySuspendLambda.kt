package account.ui

import aviation.trainer.AviationApplication
import aviation.trainer.data.auth.AuthClient
import aviation.trainer.data.community.CommentRow

import catalog.CatalogData
import catalog.filterCatalog

import community.CommunityService

import entry.presentCommunityEntryAuth

import eg.h1_2
import eg.i1_2
import eg.p0_2

import kotlinx.coroutines.withContext

import org.json.JSONObject

import r.u0
import r.w0_2
import r.x0_2

import app.startup.SessionManager

import z0.y0_2

/**
 * Compares the stored user id with the "user_id" of the saved session; a mismatch sets [entryState],
 * otherwise the community entry auth flow is started.
 */
internal suspend fun communityLoadUsername(
    app: AviationApplication?,
    sessionManager: SessionManager,
    entryState: y0_2<Any?>,
    authClient: AuthClient,
    uiScope: eg.b0_2,
    signedInState: y0_2<Any?>,
    usernameState: y0_2<Any?>,
    requiresLoginState: y0_2<Any?>
) {
    // Any failure while loading counts as having no stored id.
    val local = runCatching { withContext(p0_2.a) { sessionManager.userStore.loadUserId() } }.getOrNull()
    var sessionUserId: String? = null
    if (app != null) {
        val saved = app.authState().savedSession
        if (saved != null && saved.signedIn) {
            val payload = saved.payload
            if (payload != null) {
                try {
                    val json = JSONObject(payload)
                    // isNull is checked first because optString turns a JSON null into the text
                    // "null".
                    if (!json.isNull("user_id")) {
                        val id = json.optString("user_id")
                        if (!id.isBlank()) {
                            sessionUserId = id
                        }
                    }
                } catch (e: Throwable) {
                    // unreadable payload: treated as having no user id
                }
            }
        }
    }
    // A stored id with no session id also counts as a mismatch, while a null local id always leads
    // to the auth flow.
    if (local != null && local != sessionUserId) {
        entryState.value = true
    } else {
        presentCommunityEntryAuth(authClient, uiScope, signedInState, usernameState, requiresLoginState)
    }
}

/**
 * Checks the comment on the service; on failure shows the network error, otherwise loads the comments
 * into [commentState].
 */
internal suspend fun communityFetchComment(
    postService: CommunityService,
    postId: String,
    nativeLanguage: String?,
    badRequest: (String) -> Any?,
    failureId: CommentRow,
    commentState: y0_2<Any?>,
    error: y0_2<Any?>
) {
    // An exception from checkComment counts the same as a failed check.
    val networkOk = runCatching { withContext(p0_2.a) { postService.checkComment(failureId.id) } }.getOrDefault(false)
    if (!networkOk) {
        error.value = badRequest("community.username.error.network") as String
    } else {
        // Unlike the check, a failure in loadComments propagates to the caller.
        commentState.value = withContext(p0_2.a) { postService.loadComments(postId, nativeLanguage) }
    }
}

/** Filters the loaded catalog with the current filters and resets the visible count. */
suspend fun communityCountSchools(
    allState: y0_2<Any?>,
    native: tc.l_2,
    countryFilter: y0_2<Any?>,
    cityFilter: y0_2<Any?>,
    kindFilter: y0_2<Any?>,
    newFlightCenterFilter: y0_2<Any?>,
    schoolList: y0_2<Any?>,
    matchCount: y0_2<Any?>
) {
    val all = allState.value as CatalogData?
    val filtered = if (all == null) {
        emptyList()
    } else {
        withContext(p0_2.a) {
            filterCatalog(all, native, countryFilter, cityFilter, kindFilter, newFlightCenterFilter)
        }
    }
    schoolList.value = filtered
    // The visible count goes back to 30 on every filter run, even when no catalog is loaded.
    matchCount.value = 30
}

/**
 * Runs [entryRegistry] on [term] as the current mutator of [entryDispatcher], holding its lock and
 * clearing the mutator afterwards.
 */
suspend fun communityRetry(
    entryDispatcher: x0_2,
    entryRegistry: suspend (Any?) -> Any?,
    uiScope: eg.b0_2,
    isCommunityAuth: u0,
    term: Any?
): Any? {
    // uiScope must carry a context element for h1_2.n, or the !! throws NullPointerException.
    val job = uiScope.coroutineContext.get(h1_2.n)!! as i1_2
    val mutator = w0_2(isCommunityAuth, job)
    x0_2.a(entryDispatcher, mutator)
    val mutex = entryDispatcher.b
    mutex.lock()
    try {
        try {
            return entryRegistry(term)
        } finally {
            val current = entryDispatcher.a
            // The mutator is cleared only while it is still this call's own, so a newer mutator
            // installed in the meantime is left in place.
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        }
    } finally {
        mutex.unlock()
    }
}
