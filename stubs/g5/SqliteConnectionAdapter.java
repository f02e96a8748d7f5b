// [lib] Stand-in for g5.SqliteConnectionAdapter (= Room's SupportSQLiteConnection, a connection over a SupportSQLiteDatabase): plain: only the decompiled Room Migration reads it.
package g5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class SqliteConnectionAdapter implements db.sqlite.Connection {
    public final SupportSQLiteDatabase database;

    protected SqliteConnectionAdapter(SupportSQLiteDatabase database) {
        this.database = database;
    }
}
