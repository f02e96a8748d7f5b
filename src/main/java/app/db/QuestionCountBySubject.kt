package app.db

/**
 * Total question count ([total]) for one subject.
 */
data class QuestionCountBySubject(
  val subjectId: String,
  val total: Long,
)
