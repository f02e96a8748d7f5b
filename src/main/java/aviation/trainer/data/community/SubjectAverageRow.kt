package aviation.trainer.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fila con el acierto medio de un tema y el número de usuarios de la muestra.
 */
@Serializable
data class SubjectAverageRow(
    @SerialName("subject_id") val subjectId: String,
    @SerialName("avg_accuracy") val avgAccuracy: Double,
    @SerialName("sample_users") val sampleUsers: Long,
)
