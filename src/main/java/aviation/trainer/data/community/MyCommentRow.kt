package aviation.trainer.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One of the signed-in player's own comments, as MyCommentsFetcher selects it from `question_comments`. */
@Serializable
data class MyCommentRow(
    val id: String,
    @SerialName("question_id") val questionId: String,
    val body: String,
    @SerialName("created_at") val createdAt: String? = null,
)
