package aviation.trainer.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One row of the `leaderboard_wrong_today` RPC: place, player and today's wrong answers. */
@Serializable
data class LeaderboardWrongRow(
    val rank: Int,
    @SerialName("user_id") val userId: String,
    val username: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("wrong_today") val wrongToday: Int,
)
