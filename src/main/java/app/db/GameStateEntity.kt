package app.db

/**
 * The 13 columns of a [GameStateEntity] row.
 */
data class GameStateEntity(
  val id: kotlin.Long,
  val totalXp: kotlin.Long,
  val totalAnswered: kotlin.Long,
  val totalCorrect: kotlin.Long,
  val gems: kotlin.Long,
  val bestStreak: kotlin.Long,
  val dailyStreak: kotlin.Long,
  val lastPlayedDay: kotlin.String?,
  val todayXp: kotlin.Long,
  val dailyGoalXp: kotlin.Long,
  val powerUpFreeze: kotlin.Long,
  val powerUpFifty: kotlin.Long,
  val powerUpDoubleXp: kotlin.Long,
)
