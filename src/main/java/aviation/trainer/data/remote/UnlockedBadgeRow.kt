package aviation.trainer.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A badge a user has unlocked. */
@Serializable
data class UnlockedBadgeRow(
    @SerialName("user_id")  val userId: String,
    @SerialName("badge_id") val badgeId: String,
)
