package app.db

/**
 * Answer counts for one [day]; [correct] may be `null`.
 */
data class AnswersByDay(
  @JvmField val day: String,
  @JvmField val answered: Long,
  @JvmField val correct: Long?,
)
