package app.db

/**
 * One subject's answered and correct counters.
 */
data class SubjectStatsEntity(
  val subjectId: String,
  val answered: Long,
  val correct: Long,
)
