package aviation.trainer.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Per-subject aggregate. No cooldown, no per-question detail. */
@Serializable
data class SubjectStatsRow(
    @SerialName("user_id")    val userId: String,
    @SerialName("subject_id") val subjectId: String,
    val answered: Int,
    val correct: Int,
)
