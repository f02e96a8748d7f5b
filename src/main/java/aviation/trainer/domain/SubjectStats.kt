/*
 * Per-subject tally of answered and correct answers, both starting at zero.
 */
package aviation.trainer.domain

import kotlinx.serialization.Serializable

@Serializable
data class SubjectStats(
    val answered: Int = 0,
    val correct: Int = 0,
)
