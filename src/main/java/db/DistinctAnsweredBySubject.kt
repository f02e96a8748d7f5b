package db

/**
 * Count of distinct answered questions ([answered]) per subject, over every licence.
 */
data class DistinctAnsweredBySubject(
  @JvmField val subjectId: String,
  @JvmField val answered: Long,
)
