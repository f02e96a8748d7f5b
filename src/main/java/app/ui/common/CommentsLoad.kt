package app.ui.common

import androidx.compose.runtime.MutableState
import app.community2.ProfileRepository
import app.community2.QuestionCommentsFetcher
import aviation.trainer.data.community.MyProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/* Moved from UiUtilsKt.kt: the load of the question comments sheet. */
/**
 * Nothing is touched when repository is null or authorized is false. loading is set true only when
 * there is no profile and the comment list is empty. loaded is assigned last, after the other
 * states.
 */
suspend fun loadProfileState(repository: ProfileRepository?, authorized: Boolean, userId: String, token: String, profile: MutableState<*>, list: MutableState<*>, loading: MutableState<*>, loaded: MutableState<*>) { @Suppress("UNCHECKED_CAST") profile as MutableState<Any?>; @Suppress("UNCHECKED_CAST") list as MutableState<Any?>; @Suppress("UNCHECKED_CAST") loading as MutableState<Any?>; @Suppress("UNCHECKED_CAST") loaded as MutableState<Any?>; if (repository == null || !authorized) return; val fetched: MyProfile? = repository.fetchMyProfile(); val comments = withContext(Dispatchers.IO) { QuestionCommentsFetcher(repository, userId, token).load() }; profile.value = fetched; list.value = comments; loading.value = fetched == null && comments.isEmpty(); loaded.value = true }
