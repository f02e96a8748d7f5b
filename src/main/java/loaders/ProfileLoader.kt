package loaders

import android.content.Context
import app.community.CommunityOptInTask
import app.community2.ProfileRepository
import aviation.trainer.data.community.MyProfile
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/**
 * The community profile header's leaderboard opt-in switch (ProfileSectionContent hands it to profileHeader): launches
 * CommunityOptInTask.runOptIn in the page's scope with the value switched to; its arguments are the ones runOptIn takes.
 */
class ProfileLoader(
    private val scope: eg.b0_2,
    private val repository: ProfileRepository,
    private val profileState: z0.y0_2,
    private val context: Context,
    private val strings: jd.l_2,
) : jd.l_2 {
    override fun invoke(value: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val state = profileState as MutableState<MyProfile?>
        scope.launch { CommunityOptInTask().runOptIn(repository, value as Boolean, state, context) { strings.invoke(it) as String } }
        return Unit
    }
}
