package app.db

import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * Transaction body that deletes the player tables: game state, subject stats, unlocked badges and
 * answer history. With [keepThemeBadges], badges whose id starts with `theme-` are kept.
 * Returns the result of the last DELETE.
 */
fun clearAllTables(
  driver: SqlDriver,
  keepThemeBadges: Boolean = false,
): TransactionWithReturn<QueryResult<Long>>.() -> QueryResult<Long> = {
  if (keepThemeBadges) {
    // The first argument is the driver's statement id for its prepared-statement cache. Each SQL
    // text here has its own id, so changing a statement means giving it a new one.
    driver.execute(-69991711, """DELETE FROM GameStateEntity""", 0)
    driver.execute(-69991710, """DELETE FROM SubjectStatsEntity""", 0)
    driver.execute(-69991709, """DELETE FROM UnlockedBadgeEntity WHERE badgeId NOT LIKE 'theme-%'""", 0)
    driver.execute(-69991708, """DELETE FROM AnswerHistoryEntity""", 0)
  } else {
    // These statements use ids separate from the other branch, even where the SQL text matches.
    driver.execute(-1804273424, """DELETE FROM GameStateEntity""", 0)
    driver.execute(-1804273423, """DELETE FROM SubjectStatsEntity""", 0)
    driver.execute(-1804273422, """DELETE FROM UnlockedBadgeEntity""", 0)
    driver.execute(-1804273421, """DELETE FROM AnswerHistoryEntity""", 0)
  }
}
