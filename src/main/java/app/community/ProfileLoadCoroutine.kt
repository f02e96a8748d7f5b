/*
 * Loads the signed-in user's profile and, only if one exists, both leaderboard lists and the
 * leaderboard into Compose state. Inactive or missing-repository calls reset the profile and list
 * states instead of loading. Steps run strictly in sequence: profile, wrong-answer list, XP list,
 * then the leaderboard, so a null profile stops everything after it.
 */
package app.community

import androidx.compose.runtime.MutableState
import app.community2.LeaderboardWrongLoader
import app.community2.LeaderboardXpLoader
import app.community2.ProfileRepository
import app.core.ui.SessionState
import app.ranking.LeaderboardResult
import aviation.trainer.data.community.MyProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the own profile, both profile lists and the leaderboard; clears
 * every state when inactive or when no repository is available.
 */
class ProfileLoadCoroutine(
    private val active: Boolean,
    private val store: ProfileRepository?,
    private val lambdas: SessionState,
    private val userId: String,
    private val stateFlow: MutableState<MyProfile?>,
    private val listFlow: MutableState<List<Any?>>,
    private val xpList: MutableState<List<Any?>>,
    private val extraList: MutableState<List<Any?>>,
    private val profileMissing: MutableState<Boolean>,
    private val leaderboard: MutableState<LeaderboardResult?>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // profileMissing is set to false here because no load was attempted; leaderboard keeps
        // whatever value it already had.
        if (!active || store == null) {
            stateFlow.value = null
            listFlow.value = emptyList()
            xpList.value = emptyList()
            extraList.value = emptyList()
            profileMissing.value = false
            return
        }

        val profile: MyProfile? = store.loadProfile()
        stateFlow.value = profile
        // profileMissing is true only when the repository returned null; that case returns before
        // any list or leaderboard is touched.
        profileMissing.value = profile == null
        if (profile == null) return

        // The two list loads run one after another on the given context, and each result is stored
        // before the next load starts.
        listFlow.value = withContext(eg.p0_2.a, LeaderboardWrongLoader(store))
        xpList.value = withContext(eg.p0_2.a, LeaderboardXpLoader(store))
        // Fetched last, after both lists are set, for the given userId with a limit of 60.
        leaderboard.value = lambdas.leaderboardApi.fetchLeaderboard(userId, 60)
    }
}
