/*
 * Totals answers and correct answers per subject since a date by joining AnswerHistoryEntity to
 * QuestionEntity. Listeners are registered on both tables because a change to either can alter the
 * result, and QueryRowMapper(0, this) is passed as the binder.
 */
package app.db;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;

import app.support.dispatch.DispatchFunction;

import kotlin.jvm.functions.Function1;

public final class AnswersBySubjectSinceQuery extends Query {
    public final QuizDatabase database;
    public final String sinceDate;

    public AnswersBySubjectSinceQuery(QuizDatabase quizDatabase, String sinceDate, DispatchFunction dispatchFunction) {
        super(dispatchFunction);
        this.database = quizDatabase;
        this.sinceDate = sinceDate;
    }

    @Override // app.cash.sqldelight.Query
    public void addListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().addListener(new String[]{"QuestionEntity", "AnswerHistoryEntity"}, listener);
    }

    @Override // app.cash.sqldelight.Query
    public QueryResult execute(Function1 function1) {
        function1.getClass();
        // The single placeholder is the lower bound on h.answeredAt. The inner join drops history
        // rows whose questionId has no question, and subjects without answers in range return no
        // row. For example, three rows for one subject with wasCorrect 1, 0 and 1 give answered 3
        // and correct 2.
        return this.database.driver().executeQuery(-1963562182, "SELECT q.subjectId                                 AS subjectId,\n       COUNT(*)                                    AS answered,\n       CAST(SUM(h.wasCorrect) AS INTEGER)          AS correct\nFROM AnswerHistoryEntity h\nJOIN QuestionEntity q ON q.id = h.questionId\nWHERE h.answeredAt >= ?\nGROUP BY q.subjectId", function1, 1, new QueryRowMapper(0, this));
    }

    @Override // app.cash.sqldelight.Query
    public void removeListener(Query.Listener listener) {
        listener.getClass();
        this.database.driver().removeListener(new String[]{"QuestionEntity", "AnswerHistoryEntity"}, listener);
    }

    public String toString() {
        return "AviationDatabase.sq:answersBySubjectSince";
    }
}
