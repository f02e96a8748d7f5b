package app.db

/**
 * Total question count ([total]) in one subject for a license.
 */
data class QuestionCountBySubjectForLicense(
  val subjectId: String,
  val total: Long,
)
