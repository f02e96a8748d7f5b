/*
 * Holds one player's game-state row for kotlinx.serialization to encode or decode, with
 * @SerialName mapping snake_case keys such as total_xp and power_up_doublexp onto camelCase
 * properties.
 */
package aviation.trainer.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only lastPlayedDay and updatedAt have null defaults, so they may be absent from the input; any
 * other missing key makes decoding fail, and both are kept as raw strings.
 */
@Serializable
data class GameStateRow(
    @SerialName("user_id") val userId: String,
    @SerialName("total_xp") val totalXp: Int,
    @SerialName("total_answered") val totalAnswered: Int,
    @SerialName("total_correct") val totalCorrect: Int,
    val gems: Int,
    @SerialName("best_streak") val bestStreak: Int,
    @SerialName("daily_streak") val dailyStreak: Int,
    @SerialName("last_played_day") val lastPlayedDay: String? = null,
    @SerialName("today_xp") val todayXp: Int,
    @SerialName("daily_goal_xp") val dailyGoalXp: Int,
    @SerialName("power_up_freeze") val powerUpFreeze: Int,
    @SerialName("power_up_fifty") val powerUpFifty: Int,
    @SerialName("power_up_doublexp") val powerUpDoubleXp: Int,
    @SerialName("updated_at") val updatedAt: String? = null,
)
