/*
 * Holds three unrelated community actions that write their results into Compose state given by the
 * caller: a player search, a leaderboard opt-in change and a name submission through
 * CommunitySync. The class keeps no state of its own. The slow calls run inside withContext, and
 * the state writes follow once control is back in the caller's context.
 */
package app.community

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.auth.AccountUiState
import app.community2.PlayerSearcher
import app.community2.ProfileRepository
import app.community2.setLeaderboardOptIn
import app.sync.CommunitySync
import aviation.trainer.AviationApplication
import aviation.trainer.data.community.MyProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommunityOptInTask {
    suspend fun runSignedIn(enabled: Boolean, repository: ProfileRepository?, queryState: MutableState<String>, resultsState: MutableState<List<*>>, noProfileState: MutableState<Boolean>) {
        // A disabled feature, a missing repository or a blank query clears both the results and
        // the no-profile flag instead of searching.
        if (!enabled || repository == null || queryState.value.isBlank()) {
            resultsState.value = emptyList<Any>()
            noProfileState.value = false
            return
        }
        val query = queryState.value
        val results = withContext(Dispatchers.Default) { PlayerSearcher(repository, query).search() }
        resultsState.value = results
        if (results.isNotEmpty()) { noProfileState.value = false; return }
        // Nothing found: flag whether the user has no profile of their own yet
        noProfileState.value = repository.fetchMyProfile() == null
    }

    suspend fun runOptIn(repository: ProfileRepository, optIn: Boolean, profileState: MutableState<MyProfile?>, context: Context, strings: (String) -> String) {
        val enabled = withContext(Dispatchers.Default) { repository.setLeaderboardOptIn(optIn) }
        // Any result other than true shows the failure toast and leaves profileState unchanged.
        if (enabled != true) {
            Toast.makeText(context, strings("community.optInFailed"), Toast.LENGTH_SHORT).show()
        } else {
            profileState.value = repository.fetchMyProfile()
        }
    }

    suspend fun runFetch(name: String?, enabled: Boolean, accountState: MutableState<AccountUiState>, app: AviationApplication, rejectedState: MutableState<String?>) {
        if (name == null) { return }
        // Nothing is submitted for a null name, without a signed-in user or when disabled;
        // rejectedState is never cleared here.
        if (accountState.value.user == null || !enabled) { return }
        val accepted = withContext(Dispatchers.IO) { CommunitySync.submit(app, name) }
        // Remember the name the server did not accept
        if (!accepted) { rejectedState.value = name }
    }
}
