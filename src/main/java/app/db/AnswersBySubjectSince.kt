package app.db

/**
 * Answer counts for one subject since a given point; [correct] may be `null`.
 */
data class AnswersBySubjectSince(
  val subjectId: String,
  val answered: Long,
  val correct: Long?,
)
