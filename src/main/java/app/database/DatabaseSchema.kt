/*
 * Creates the six tables the app's queries use, each with IF NOT EXISTS, so running create on a
 * database that already has them keeps their rows. Version 1 is what the driver records for this
 * schema, and migrate runs no statements.
 */
package app.database

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/** The tables of "aviation.db", version 1. */
object DatabaseSchema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
        // key is the primary key, so each setting name holds one value.
        driver.execute(null, "CREATE TABLE IF NOT EXISTS SettingEntity (key TEXT NOT NULL PRIMARY KEY, value TEXT NOT NULL)", 0)
        // addGems updates only the row with id 0, so the player's state lives in that row;
        // lastPlayedDay is the only nullable column.
        driver.execute(
            null,
            """CREATE TABLE IF NOT EXISTS GameStateEntity (
              id INTEGER NOT NULL PRIMARY KEY,
              totalXp INTEGER NOT NULL, totalAnswered INTEGER NOT NULL, totalCorrect INTEGER NOT NULL,
              gems INTEGER NOT NULL, bestStreak INTEGER NOT NULL, dailyStreak INTEGER NOT NULL,
              lastPlayedDay TEXT, todayXp INTEGER NOT NULL, dailyGoalXp INTEGER NOT NULL,
              powerUpFreeze INTEGER NOT NULL, powerUpFifty INTEGER NOT NULL, powerUpDoubleXp INTEGER NOT NULL)""",
            0,
        )
        driver.execute(null, "CREATE TABLE IF NOT EXISTS SubjectStatsEntity (subjectId TEXT NOT NULL PRIMARY KEY, answered INTEGER NOT NULL, correct INTEGER NOT NULL)", 0)
        // badgeId as primary key is what lets INSERT OR IGNORE keep a badge's first unlockedAt.
        driver.execute(null, "CREATE TABLE IF NOT EXISTS UnlockedBadgeEntity (badgeId TEXT NOT NULL PRIMARY KEY, unlockedAt TEXT NOT NULL)", 0)
        // AUTOINCREMENT ids keep rising and are not reused after deletes.
        driver.execute(
            null,
            "CREATE TABLE IF NOT EXISTS AnswerHistoryEntity (id INTEGER PRIMARY KEY AUTOINCREMENT, questionId TEXT NOT NULL, wasCorrect INTEGER NOT NULL, answeredAt TEXT NOT NULL)",
            0,
        )
        // Holds Registry's flattened form: translations as JSON text, licenses comma-joined,
        // isFree as 0 or 1; imageRef alone may be null.
        driver.execute(
            null,
            """CREATE TABLE IF NOT EXISTS QuestionEntity (
              id TEXT NOT NULL PRIMARY KEY, subjectId TEXT NOT NULL, translations TEXT NOT NULL,
              correctIndex INTEGER NOT NULL, licenses TEXT NOT NULL, imageRef TEXT, explanation TEXT NOT NULL,
              difficulty INTEGER NOT NULL, isFree INTEGER NOT NULL)""",
            0,
        )
        return QueryResult.Unit
    }

    override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> =
        QueryResult.Unit
}
