/*
 * Describes one schema step from startVersion to endVersion. The Connection overload unwraps the
 * SupportSQLiteDatabase from a SqliteConnectionAdapter and forwards to the database overload; any
 * other connection raises NotImplementedError. Because the base database overload always throws, a
 * subclass must override the overload its connection path reaches.
 */
package migration;

import g5.SqliteConnectionAdapter;

import db.sqlite.Connection;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.NotImplementedError;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        super();
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public void migrate(Connection connection) {
        if (connection instanceof SqliteConnectionAdapter) {
            SupportSQLiteDatabase database = ((SqliteConnectionAdapter) connection).database;
            this.migrate(database);
            return;
        } else {
            throw new NotImplementedError(
                    "Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
    }

    public void migrate(SupportSQLiteDatabase database) {
        throw new NotImplementedError(
                "Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
