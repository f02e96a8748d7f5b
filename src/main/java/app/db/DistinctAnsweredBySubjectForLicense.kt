package app.db

/**
 * Count of distinct answered questions ([answered]) in one subject for a license.
 */
data class DistinctAnsweredBySubjectForLicense(
  val subjectId: String,
  val answered: Long,
)
