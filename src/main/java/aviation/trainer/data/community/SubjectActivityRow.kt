package aviation.trainer.data.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Conteo de actividad por tema: comentarios, participantes y última actividad.
 */
@Serializable
data class SubjectActivityRow(
    @SerialName("subject_id") val subjectId: String,
    val comments: Long = 0,
    val participants: Long = 0,
    @SerialName("last_activity") val lastActivity: String? = null,
)
