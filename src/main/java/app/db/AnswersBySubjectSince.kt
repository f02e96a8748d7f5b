package app.db

/**
 * Answer counts for one subject since a given point; [correct] may be `null`.
 */
data class AnswersBySubjectSince(
  @JvmField val subjectId: String,
  @JvmField val answered: Long,
  @JvmField val correct: Long?,
)
