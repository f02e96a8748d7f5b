package aviation.trainer.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One row of the `leaderboard_xp_alltime` RPC: place, player and all-time XP. */
@Serializable
data class LeaderboardXpRow(
    val rank: Int,
    @SerialName("user_id") val userId: String,
    val username: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("total_xp") val totalXp: Int,
)
