/*
 * One language's question wording and answer options; Question.correctIndex selects among options.
 */
package aviation.trainer.domain

import kotlinx.serialization.Serializable

@Serializable
data class QuestionText(
    val q: String,
    val options: List<String>,
)
