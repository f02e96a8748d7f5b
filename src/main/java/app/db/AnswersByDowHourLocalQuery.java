/*
 * Counts AnswerHistoryEntity rows per weekday and hour through the database driver, passing
 * DispatchFunction(29, this) as the binder. Listeners are subscribed to changes of that one table.
 */
package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;

import app.support.dispatch.DispatchFunction;

import kotlin.jvm.functions.Function1;

public final class AnswersByDowHourLocalQuery extends Query {
    public final QuizDatabase database;
    public final String sinceDate;
    public final String timeModifier;

    public AnswersByDowHourLocalQuery(QuizDatabase quizDatabase, String timeModifier, String sinceDate, DispatchFunction dispatchFunction) {
        super(dispatchFunction);
        this.database = quizDatabase;
        this.timeModifier = timeModifier;
        this.sinceDate = sinceDate;
    }

    @Override // app.cash.sqldelight.Query
    public void addListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().addListener(new String[]{"AnswerHistoryEntity"}, listener);
    }

    @Override // app.cash.sqldelight.Query
    public QueryResult execute(Function1 function1) {
        function1.getClass();
        // The SQL has two modifier placeholders followed by the lower bound, hence 3 parameters.
        // strftime('%w') gives 0 for Sunday up to 6, and '%H' gives 0 to 23 after the cast, so an
        // answer shifted to a Sunday at 14:05 lands in dow 0, hour 14. Empty buckets produce no
        // row, and there is no ORDER BY.
        return this.database.driver().executeQuery(-1236059705, "SELECT CAST(strftime('%w', datetime(answeredAt, ?)) AS INTEGER) AS dow,\n       CAST(strftime('%H', datetime(answeredAt, ?)) AS INTEGER) AS hour,\n       COUNT(*)                                                           AS answered\nFROM AnswerHistoryEntity\nWHERE answeredAt >= ?\nGROUP BY dow, hour", function1, 3, new DispatchFunction(29, this));
    }

    @Override // app.cash.sqldelight.Query
    public void removeListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().removeListener(new String[]{"AnswerHistoryEntity"}, listener);
    }

    public String toString() {
        return "AviationDatabase.sq:answersByDowHourLocal";
    }
}
