package aviation.trainer.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Ett rå-svar. */
@Serializable
data class AnswerEvent(
    @SerialName("question_id") val questionId: String,
    @SerialName("was_correct") val wasCorrect: Boolean,
    @SerialName("seconds_left") val secondsLeft: Float? = null,
    @SerialName("chosen_index") val chosenIndex: Int? = null,
    @SerialName("answered_at") val answeredAt: String,
    @SerialName("client_uuid") val clientUuid: String = java.util.UUID.randomUUID().toString(),
)
