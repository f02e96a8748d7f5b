/*
 * Runs a per-day summary of AnswerHistoryEntity rows as a SQLDelight query. execute sends the SQL
 * through the database's driver and passes DispatchFunction(28, this) as the binder. The listener
 * methods subscribe callers to change notices on that table, so addListener and removeListener
 * must both name the same tables.
 */
package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;

import app.support.dispatch.DispatchFunction;

import kotlin.jvm.functions.Function1;

public final class AnswersByDayQuery extends Query {
    public final QuizDatabase database;
    public final String dayModifier;
    public final String sinceDate;

    public AnswersByDayQuery(QuizDatabase quizDatabase, String dayModifier, String sinceDate, DispatchFunction dispatchFunction) {
        super(dispatchFunction);
        this.database = quizDatabase;
        this.dayModifier = dayModifier;
        this.sinceDate = sinceDate;
    }

    @Override // app.cash.sqldelight.Query
    public void addListener(Query.Listener listener) {
        // A null listener throws NullPointerException here, before the driver is touched.
        listener.getClass();
        this.database.driver().addListener(new String[]{"AnswerHistoryEntity"}, listener);
    }

    @Override // app.cash.sqldelight.Query
    public QueryResult execute(Function1 function1) {
        function1.getClass();
        // Returns one row per calendar day, oldest first. The first placeholder is a datetime
        // modifier applied to answeredAt before date() trims it to YYYY-MM-DD, and the second is a
        // lower bound on answeredAt; the 2 is the parameter count.
        return this.database.driver().executeQuery(-950621104, "SELECT date(datetime(answeredAt, ?))     AS day,\n       COUNT(*)                                    AS answered,\n       CAST(SUM(wasCorrect) AS INTEGER)            AS correct\nFROM AnswerHistoryEntity\nWHERE answeredAt >= ?\nGROUP BY day\nORDER BY day ASC", function1, 2, new DispatchFunction(28, this));
    }

    @Override // app.cash.sqldelight.Query
    public void removeListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().removeListener(new String[]{"AnswerHistoryEntity"}, listener);
    }

    public String toString() {
        return "AviationDatabase.sq:answersByDay";
    }
}
