package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;

import callbacks.NotifyTag;

import kotlin.jvm.functions.Function1;

/**
 * Re-runs when the driver reports a change to SettingEntity; only that table name is registered.
 */
public final class SettingByKeyQuery extends Query {
    public final AviationDatabaseQueries database;
    public final String key;

    public SettingByKeyQuery(AviationDatabaseQueries aviationDatabaseQueries, String key, NotifyTag notifyTag) {
        super(notifyTag);
        this.database = aviationDatabaseQueries;
        this.key = key;
    }

    @Override
    public void addListener(Query.Listener listener) {
        // Null check: a null listener throws NullPointerException before reaching the driver.
        listener.getClass();
        this.database.getDriver().addListener(new String[]{"SettingEntity"}, listener);
    }

    @Override
    public QueryResult execute(Function1 function1) {
        function1.getClass();
        // Only the value column is returned. The parameter count 1 matches the single ?
        // placeholder bound to key.
        return this.database.getDriver().executeQuery(79159832, "SELECT value FROM SettingEntity WHERE key = ?", function1, 1, new RowMapper(7, this));
    }

    @Override
    public void removeListener(Query.Listener listener) {
        listener.getClass();
        this.database.getDriver().removeListener(new String[]{"SettingEntity"}, listener);
    }

    @Override
    public String toString() {
        return "AviationDatabase.sq:settingByKey";
    }
}
