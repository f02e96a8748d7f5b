package app.db

/**
 * One subject's answered and correct counters.
 */
data class SubjectStatsEntity(
  @JvmField val subjectId: String,
  @JvmField val answered: Long,
  @JvmField val correct: Long,
)
