/*
 * Decodes one player's row from snake_case JSON keys, carrying total experience points plus
 * optional username and avatar.
 */
package aviation.trainer.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userId and totalXp have no defaults, so decoding fails if either key is missing.
 */
@Serializable
data class PlayerRow(
    @SerialName("user_id") val userId: String,
    val username: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("total_xp") val totalXp: Int,
)
