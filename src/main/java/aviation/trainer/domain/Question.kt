package aviation.trainer.domain

import kotlinx.serialization.Serializable

/**
 * Domain model representing an aviation exam question.
 * Immutable and pure Kotlin — no platform dependencies.
 *
 * Translations: each language maps to a QuestionText with translated question + options.
 */
@Serializable
data class Question(
    val id: String,
    val subject: Subject,
    val correctIndex: Int,
    val translations: Map<String, QuestionText>,
    val licenses: List<String> = emptyList(),
    val imageRef: String? = null,
    val difficulty: Int = 1,
    val isFree: Boolean = true,
    val explanation: String = "",
) {
    /**
     * Each failed check throws IllegalArgumentException, so a Question with invalid fields cannot
     * be constructed.
     */
    init {
        require(translations.isNotEmpty()) { "Question ${id} needs at least one translation" }
        require(correctIndex in 0..3) { "${id} correctIndex must be 0..3, got $correctIndex" }
        require(difficulty in 1..3) { "${id} difficulty must be 1..3, got $difficulty" }
    }

    /** All languages this question has translations for. */
    val languages: List<String> get() = translations.keys.toList()

    /** Get translation for a language, falling back to DE, then EN, then first available. */
    fun getTranslation(langCode: String): QuestionText {
        // The init check on translations guarantees values.first() has an element, so this lookup
        // never throws.
        return translations[langCode]
            ?: translations["DE"]
            ?: translations["EN"]
            ?: translations.values.first()
    }

    companion object {
        /**
         * Keys in translations are not checked against this list.
         */
        val SUPPORTED_LANGUAGES = listOf("DE", "EN", "FR", "NL", "SL", "IC", "RO")
    }
}
