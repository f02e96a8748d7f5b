/*
 * Wraps the driver with named SQL statements for settings, subject stats, unlocked badges, the
 * game-state row and answer history. The read methods return SQLDelight Query objects built by
 * QueryKt.Query, which pair the SQL with a row mapper and the table names listeners watch, and run
 * nothing until executed. settingByKey instead returns a SettingByKeyQuery. Each write runs its
 * statement on the driver first and only then calls notifyQueries with the same identifier, so
 * listeners re-run against data that already holds the change.
 */
package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import callbacks.NotifyTag;

import app.support.dispatch.DispatchFunction;

import lambdas.BindKeyLambda;


public final class AviationDatabaseQueries extends QuizDatabase {
    public AviationDatabaseQueries(SqlDriver sqlDriver) {
        super(sqlDriver);
    }

    /**
     * Returns every SettingEntity row with no filter. The table name array is what listeners
     * register under, so a notification for SettingEntity makes this query re-run.
     */
    public final Query<SettingEntity> allSettingsQuery() {
        return QueryKt.Query(-482991900, new String[]{"SettingEntity"}, getDriver(), "AviationDatabase.sq", "allSettings", "SELECT SettingEntity.key, SettingEntity.value FROM SettingEntity", new DispatchFunction(21, new io.ktor.client.plugins.d_2(1)));
    }

    public final Query allSubjectStatsQuery() {
        return QueryKt.Query(-1386154220, new String[]{"SubjectStatsEntity"}, getDriver(), "AviationDatabase.sq", "allSubjectStats", "SELECT SubjectStatsEntity.subjectId, SubjectStatsEntity.answered, SubjectStatsEntity.correct FROM SubjectStatsEntity", new DispatchFunction(18, new io.ktor.client.plugins.d_2(3)));
    }

    public final Query allUnlockedBadgesQuery() {
        return QueryKt.Query(501025268, new String[]{"UnlockedBadgeEntity"}, getDriver(), "AviationDatabase.sq", "allUnlockedBadges", "SELECT UnlockedBadgeEntity.badgeId, UnlockedBadgeEntity.unlockedAt FROM UnlockedBadgeEntity", new DispatchFunction(19, new io.ktor.client.plugins.d_2(2)));
    }

    public final void deleteSetting(String key) {
        // A key with no row deletes nothing, but the notification that follows still runs.
        getDriver().execute(1924346405, "DELETE FROM SettingEntity WHERE key = ?", 1, new BindKeyLambda(key, 29));
        notifyQueries(1924346405, new NotifyTag(21));
    }

    public final Query gameStateRowQuery() {
        // Only rows whose id is 0 match, so the result is empty when that row does not exist.
        return QueryKt.Query(1062391195, new String[]{"GameStateEntity"}, getDriver(), "AviationDatabase.sq", "gameStateRow", "SELECT GameStateEntity.id, GameStateEntity.totalXp, GameStateEntity.totalAnswered, GameStateEntity.totalCorrect, GameStateEntity.gems, GameStateEntity.bestStreak, GameStateEntity.dailyStreak, GameStateEntity.lastPlayedDay, GameStateEntity.todayXp, GameStateEntity.dailyGoalXp, GameStateEntity.powerUpFreeze, GameStateEntity.powerUpFifty, GameStateEntity.powerUpDoubleXp FROM GameStateEntity WHERE id = 0", new DispatchFunction(16, new NoOpCallback()));
    }

    public final QueryResult insertAnswerHistory(String questionId, long wasCorrect, String answeredAt) {
        // Only questionId is null-checked. A null value throws here before any SQL runs, while
        // answeredAt is passed through unchecked.
        questionId.getClass();
        // The three values bind to the placeholders in order, and the QueryResult is returned
        // after notification.
        QueryResult execute = getDriver().execute(911056751, "INSERT INTO AnswerHistoryEntity(questionId, wasCorrect, answeredAt) VALUES (?, ?, ?)", 3, new io.ktor.utils.io.b_2(questionId, wasCorrect, answeredAt));
        notifyQueries(911056751, new NotifyTag(23));
        return execute;
    }

    public final SettingByKeyQuery settingByKey(String key) {
        // No SQL runs here. The returned query only holds this object and the key, and reads when
        // it is executed.
        return new SettingByKeyQuery(this, key, new NotifyTag(22));
    }

    public final QueryResult insertOrReplaceSetting(String key, String value) {
        // Only value is null-checked here; key reaches the binder unchecked.
        value.getClass();
        // If key is unique in the table, SQLite's INSERT OR REPLACE removes the clashing row
        // before inserting, so two calls with one key leave the later value.
        QueryResult execute = getDriver().execute(-1645059551, "INSERT OR REPLACE INTO SettingEntity(key, value) VALUES (?, ?)", 2, new io.github.jan.supabase.auth.a_2(key, value, 3));
        notifyQueries(-1645059551, new NotifyTag(28));
        return execute;
    }
}
