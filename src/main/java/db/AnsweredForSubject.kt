package db

/**
 * Count of distinct answered questions ([answered]) in one subject.
 */
data class AnsweredForSubject(
  @JvmField val subjectId: String,
  @JvmField val answered: Long,
)
