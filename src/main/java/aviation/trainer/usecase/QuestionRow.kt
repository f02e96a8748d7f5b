package aviation.trainer.usecase

import aviation.trainer.domain.Question
import aviation.trainer.domain.QuestionText
import aviation.trainer.domain.Subject
import aviation.trainer.domain.findByCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields absent from the input decode to the defaults shown. For example, a row without difficulty
 * gets 1, and a row without licenses gets an empty list.
 */
@Serializable
internal data class QuestionRow(
    val id: String,
    @SerialName("subject_id") val subjectId: String,
    @SerialName("correct_index") val correctIndex: Int,
    val translations: Map<String, QuestionText> = emptyMap(),
    val licenses: List<String> = emptyList(),
    @SerialName("image_ref") val imageRef: String? = null,
    val explanation: String = "",
    val difficulty: Int = 1,
    @SerialName("is_free") val isFree: Boolean = false,
) {
    /**
     * Returns null instead of throwing, so the caller decides what to do with a malformed row.
     */
    fun toQuestion(): Question? {
        // Reject anything not shaped like a Question: unknown subject, bad
        // answer index, empty translations, or any option list != 4 entries.
        val subject = Subject.findByCode(subjectId) ?: return null
        if (translations.isEmpty()) return null
        // The index must point into the four options checked below.
        if (correctIndex !in 0..3) return null
        if (translations.values.any { it.options.size != 4 }) return null
        // An out-of-range difficulty is clamped to the nearest valid level
        // instead of rejecting the whole row.
        val safeDifficulty = difficulty.coerceIn(1, 3)

        return Question(
            id = id,
            subject = subject,
            correctIndex = correctIndex,
            translations = translations,
            licenses = licenses,
            imageRef = imageRef,
            difficulty = safeDifficulty,
            isFree = isFree,
            explanation = explanation,
        )
    }
}
