package aviation.trainer.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fila agregada por tema: preguntas respondidas y aciertos.
 */
@Serializable
data class SubjectStatRow(
    @SerialName("subject_id") val subjectId: String,
    val answered: Int,
    val correct: Int,
)
