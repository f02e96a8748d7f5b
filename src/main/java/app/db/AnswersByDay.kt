package app.db

/**
 * Answer counts for one [day]; [correct] may be `null`.
 */
data class AnswersByDay(
  val day: String,
  val answered: Long,
  val correct: Long?,
)
