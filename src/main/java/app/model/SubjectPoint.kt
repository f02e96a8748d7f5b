/*
 * Per-subject answered and correct counts, with a cohort accuracy figure that may be null.
 */
package app.model

import aviation.trainer.domain.Subject as SubjectKey

data class SubjectPoint(val subject: SubjectKey,
                        val answered: Int,
                        val correct: Int,
                        val cohortAccuracy: Float?)
