/*
 * Carries one recommended question, read from the keys question_id and subject_id plus text,
 * reason and a Float similarity.
 */
package aviation.trainer.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendationRow(
    @SerialName("question_id") val questionId: String,
    @SerialName("subject_id") val subjectId: String,
    val text: String,
    val similarity: Float,
    val reason: String,
)
