package aviation.trainer.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One row of the `list_question_comments` RPC: a comment on a question with its author's name. */
@Serializable
data class CommentRow(
    val id: String,
    @SerialName("question_id") val questionId: String,
    @SerialName("user_id") val userId: String,
    val username: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val body: String,
    val language: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    /** Whether the body is shown in a translation (CommentItem labels it); the server sends none, so false. */
    val translated: Boolean = false,
)
