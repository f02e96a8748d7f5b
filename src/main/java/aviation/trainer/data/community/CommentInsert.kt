package aviation.trainer.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A new row of `question_comments` (MultiStepSuspendLambda's post): the question, its author, language and text. */
@Serializable
data class CommentInsert(
    @SerialName("question_id") val questionId: String,
    @SerialName("user_id") val userId: String,
    val language: String,
    val body: String,
)
