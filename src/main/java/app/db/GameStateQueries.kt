/*
 * Each write runs one statement through driver.execute, then calls notifyQueries with the same
 * identifier and the tables it touched, so Query listeners on those tables re-run. Inside a
 * transaction SQLDelight holds that notification until commit, so callers such as ScoreTransaction
 * can group writes. Reads return AviationDatabaseQueries' own Query objects, only cast to the row
 * type.
 */
package app.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Statements of the game-state repository: the player's row, subject stats, badges, the question
 * catalogue and the settings it keeps its sync markers in. Reads reuse AviationDatabaseQueries.
 */
class GameStateQueries(driver: SqlDriver, private val queries: AviationDatabaseQueries) : TransacterImpl(driver) {

    fun gameStateRow(): Query<GameStateEntity> = queries.gameStateRowQuery() as Query<GameStateEntity>

    fun allSubjectStats(): Query<SubjectStatsEntity> = queries.allSubjectStatsQuery() as Query<SubjectStatsEntity>

    fun allUnlockedBadges(): Query<UnlockedBadgeEntity> = queries.allUnlockedBadgesQuery() as Query<UnlockedBadgeEntity>

    fun settingValue(key: String): Query<String> = queries.settingByKey(key) as Query<String>

    fun insertOrReplaceSetting(key: String, value: String) {
        queries.insertOrReplaceSetting(key, value)
    }

    fun deleteSetting(key: String) {
        queries.deleteSetting(key)
    }

    fun insertOrReplaceGameState(
        id: Long, totalXp: Long, totalAnswered: Long, totalCorrect: Long, gems: Long, bestStreak: Long,
        dailyStreak: Long, lastPlayedDay: String?, todayXp: Long, dailyGoalXp: Long, freeze: Long, fifty: Long, doubleXp: Long,
    ) {
        // The list order matches the column list and index i binds placeholder i, so lastPlayedDay
        // sits at index 7.
        val values = listOf(id, totalXp, totalAnswered, totalCorrect, gems, bestStreak, dailyStreak, lastPlayedDay, todayXp, dailyGoalXp, freeze, fifty, doubleXp)
        driver.execute(
            1490417432,
            """INSERT OR REPLACE INTO GameStateEntity(id, totalXp, totalAnswered, totalCorrect, gems, bestStreak, dailyStreak,
              lastPlayedDay, todayXp, dailyGoalXp, powerUpFreeze, powerUpFifty, powerUpDoubleXp)
              VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
            values.size,
        ) {
            // Only lastPlayedDay is a String?; a null there also passes the is String? check and
            // binds SQL NULL, while the twelve Long values go through bindLong.
            values.forEachIndexed { i, v -> if (v is String?) bindString(i, v) else bindLong(i, v as Long) }
        }
        notifyQueries(1490417432) { emit: (String) -> Unit -> emit("GameStateEntity") }
    }

    fun insertOrReplaceSubjectStats(subjectCode: String, answered: Long, correct: Long) {
        // REPLACE on the subjectId key overwrites the counts rather than adding: writing NAV 10/7
        // then NAV 12/8 leaves 12/8.
        driver.execute(1490417433, "INSERT OR REPLACE INTO SubjectStatsEntity(subjectId, answered, correct) VALUES (?, ?, ?)", 3) {
            bindString(0, subjectCode)
            bindLong(1, answered)
            bindLong(2, correct)
        }
        notifyQueries(1490417433) { emit: (String) -> Unit -> emit("SubjectStatsEntity") }
    }

    fun addGems(delta: Long) {
        // The sum happens in SQL, so a negative delta subtracts (gems 40, delta -15 gives 25);
        // with no row id 0 the update matches nothing and raises no error.
        driver.execute(1490417441, "UPDATE GameStateEntity SET gems = gems + ? WHERE id = 0", 1) { bindLong(0, delta) }
        notifyQueries(1490417441) { emit: (String) -> Unit -> emit("GameStateEntity") }
    }

    fun deleteAllSubjectStats() {
        driver.execute(1490417434, "DELETE FROM SubjectStatsEntity", 0)
        notifyQueries(1490417434) { emit: (String) -> Unit -> emit("SubjectStatsEntity") }
    }

    /** A badge already unlocked keeps its first date. */
    fun insertBadge(badgeId: String) {
        // datetime('now') stores SQLite's UTC text time; listeners are notified even when the
        // insert is ignored.
        driver.execute(1490417435, "INSERT OR IGNORE INTO UnlockedBadgeEntity(badgeId, unlockedAt) VALUES (?, datetime('now'))", 1) {
            bindString(0, badgeId)
        }
        notifyQueries(1490417435) { emit: (String) -> Unit -> emit("UnlockedBadgeEntity") }
    }

    fun deleteAllBadges() {
        driver.execute(1490417436, "DELETE FROM UnlockedBadgeEntity", 0)
        notifyQueries(1490417436) { emit: (String) -> Unit -> emit("UnlockedBadgeEntity") }
    }

    /** The player tables; with keepThemeBadges the theme badges stay (ClearAllTablesTransaction.kt). */
    fun clearAllTables(keepThemeBadges: Boolean = false) {
        // The body built by the two-argument clearAllTables runs in one transaction, so its
        // statements commit or roll back together.
        transactionWithResult(bodyWithReturn = clearAllTables(driver, keepThemeBadges))
        // Sent after the transaction returns, naming all four player tables including
        // AnswerHistoryEntity.
        notifyQueries(1490417437) { emit: (String) -> Unit ->
            emit("GameStateEntity"); emit("SubjectStatsEntity"); emit("UnlockedBadgeEntity"); emit("AnswerHistoryEntity")
        }
    }

    fun insertQuestion(
        id: String, subjectId: String, translations: String, correctIndex: Long, licenses: String,
        imageRef: String?, explanation: String, difficulty: Long, isFree: Long,
    ) {
        driver.execute(
            1490417438,
            """INSERT OR REPLACE INTO QuestionEntity(id, subjectId, translations, correctIndex, licenses, imageRef, explanation, difficulty, isFree)
              VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)""",
            9,
        ) {
            bindString(0, id)
            bindString(1, subjectId)
            bindString(2, translations)
            bindLong(3, correctIndex)
            bindString(4, licenses)
            // A null imageRef binds SQL NULL, the one nullable column here.
            bindString(5, imageRef)
            bindString(6, explanation)
            bindLong(7, difficulty)
            bindLong(8, isFree)
        }
        notifyQueries(1490417438) { emit: (String) -> Unit -> emit("QuestionEntity") }
    }

    fun deleteAllQuestions() {
        driver.execute(1490417439, "DELETE FROM QuestionEntity", 0)
        notifyQueries(1490417439) { emit: (String) -> Unit -> emit("QuestionEntity") }
    }

    fun deleteNonFreeQuestions() {
        // Rows with isFree 0 go; any other value keeps the question.
        driver.execute(1490417440, "DELETE FROM QuestionEntity WHERE isFree = 0", 0)
        notifyQueries(1490417440) { emit: (String) -> Unit -> emit("QuestionEntity") }
    }
}
