package db

/**
 * Total question count ([total]) of one subject.
 */
data class QuestionCountForSubject(
  @JvmField val subjectId: String,
  @JvmField val total: Long,
)
