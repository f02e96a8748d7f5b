package aviation.trainer.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The signed-in user's row of the profiles table. */
@Serializable
data class MyProfile(
    val id: String,
    val username: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    /** The e-mail opt-in (email_opt_in, as setEmailOptIn writes it), under the name the account section's load reads (SuspendTask kind 26). */
    @SerialName("email_opt_in") val isPublic: Boolean = false,
    @SerialName("leaderboard_opt_in") val leaderboardOptIn: Boolean = false,
)
