package app.db

/**
 * One [QuestionEntity] row.
 * [translations] and [licenses] are raw strings; [correctIndex], [difficulty] and [isFree] are Longs.
 */
data class QuestionEntity(
  val id: String,
  val subjectId: String,
  val translations: String,
  val correctIndex: Long,
  val licenses: String,
  val imageRef: String?,
  val explanation: String,
  val difficulty: Long,
  val isFree: Long,
)
