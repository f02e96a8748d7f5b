package app.db;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

/** The queries object the generated Query classes run on; AviationDatabaseQueries is the one. */
public abstract class QuizDatabase extends TransacterImpl {
    protected QuizDatabase(SqlDriver driver) {
        super(driver);
    }

    /** The Query classes read the driver through here. */
    public final SqlDriver driver() {
        return getDriver();
    }

    /** Tells the listeners of the tables that tableProvider names (notifyQueries is protected). */
    public final void notifyTables(int identifier, kotlin.jvm.functions.Function1 tableProvider) {
        notifyQueries(identifier, tableProvider);
    }
}
